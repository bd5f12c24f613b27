// Stand-in for the AppLovin ad SDK (com.applovin.sdk): no ad service here, so a load reports that no
// ad came.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
	AppLovinAdService() {
	}

	public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.failedToReceiveAd(-1));
	}
}
