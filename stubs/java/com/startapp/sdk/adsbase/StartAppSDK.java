// Stand-in for the StartApp ad SDK (not served by any registry): no ads, no network.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {

	public static void init(Context context, String appId, boolean returnAds) {
	}
}
