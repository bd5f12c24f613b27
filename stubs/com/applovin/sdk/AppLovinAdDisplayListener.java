// Stand-in for the AppLovin ad SDK (com.applovin.sdk): the display callbacks.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
	void adDisplayed(AppLovinAd ad);

	void adHidden(AppLovinAd ad);
}
