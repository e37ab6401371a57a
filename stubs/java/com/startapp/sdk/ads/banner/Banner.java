// Stand-in for the StartApp ad SDK (not served by any registry): an empty banner view that loads no ad;
// a click on it reaches its listener through BannerClickRunnable.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.startapp.sdk.internal.BannerClickRunnable;

public class Banner extends FrameLayout {

	private BannerListener listener;

	public Banner(Context context) {
		super(context);
		setOnClickListener(view -> {
			if (listener != null) post(new BannerClickRunnable(listener, view, context));
		});
	}

	public void loadAd() {
	}

	public void loadAd(int width, int height) {
	}

	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
	}
}
