// Stand-in for the StartApp ad SDK (not served by any registry): the splash ad's settings.
package com.startapp.sdk.ads.splash;

public final class SplashConfig {

	public enum Theme { GLOOMY }

	public SplashConfig setTheme(Theme theme) {
		return this;
	}
}
