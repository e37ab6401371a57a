/*
 * Wraps a banner click as a Runnable: run passes the stored view to the listener's onClick, and
 * any Throwable from it goes, with the listener, to xi.a.
 */
package com.startapp.sdk.internal;

import android.content.Context;
import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/**
 * A Runnable that invokes onClick() in the {@link BannerListener}
 */
public final class BannerClickRunnable implements Runnable {

	public final BannerListener listener;
	public final View view;

	public BannerClickRunnable(BannerListener listener, View view, Context context) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public final void run() {
		// Catching Throwable stops the listener's exceptions and errors from leaving run directly.
		try {
			listener.onClick(view);
		} catch (Throwable e) {
			xi.a(listener, e);
		}
	}
}
