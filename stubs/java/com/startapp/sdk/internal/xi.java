// Stand-in for the StartApp ad SDK (not served by any registry): reports an error thrown by a listener.
package com.startapp.sdk.internal;

import android.util.Log;

public final class xi {

	public static void a(Object source, Throwable error) {
		Log.w("StartApp", String.valueOf(source), error);
	}
}
