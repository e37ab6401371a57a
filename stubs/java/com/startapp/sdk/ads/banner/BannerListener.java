// Stand-in for the StartApp ad SDK (not served by any registry): what a Banner tells its listener.
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {

	void onReceiveAd(View view);

	void onFailedToReceiveAd(View view);

	void onImpression(View view);

	void onClick(View view);
}
