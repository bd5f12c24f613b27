// Stand-in for the AppLovin ad SDK (com.applovin.sdk): one SDK object per process, with its ad service.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	private static AppLovinSdk instance;
	private final AppLovinAdService adService = new AppLovinAdService();

	private AppLovinSdk() {
	}

	public static void initializeSdk(Context context) {
		getInstance(context);
	}

	public static AppLovinSdk getInstance(Context context) {
		if (instance == null)
			instance = new AppLovinSdk();
		return instance;
	}

	public AppLovinAdService getAdService() {
		return adService;
	}
}
