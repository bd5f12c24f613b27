// Stand-in for the AppLovin ad SDK (com.applovin.sdk): the load callbacks.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
	void adReceived(AppLovinAd ad);

	void failedToReceiveAd(int errorCode);
}
