// Stand-in for the AppLovin ad SDK (com.applovin.sdk): the click callback.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
	void adClicked(AppLovinAd ad);
}
