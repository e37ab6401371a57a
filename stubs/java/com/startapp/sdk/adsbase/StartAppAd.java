// Stand-in for the StartApp ad SDK (not served by any registry): no ads are ever shown.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.sdk.ads.splash.SplashConfig;

public final class StartAppAd {

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	public static boolean showAd(Context context) {
		return false;
	}
}
