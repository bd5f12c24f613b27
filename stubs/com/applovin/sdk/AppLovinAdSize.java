// Stand-in for the AppLovin ad SDK (com.applovin.sdk): the ad sizes the code asks for.
package com.applovin.sdk;

public class AppLovinAdSize {
	public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

	private AppLovinAdSize() {
	}
}
