// Stand-in for the AppLovin ad SDK (com.applovin.adview): the rewarded video; no ad service here, so a
// preload reports that no ad came and a show ends at once, unwatched.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {
	private AppLovinIncentivizedInterstitial() {
	}

	public static AppLovinIncentivizedInterstitial create(Context context) {
		return new AppLovinIncentivizedInterstitial();
	}

	/**
	 * Always fails here; the SDK would fetch a rewarded video.
	 */
	public void preload(AppLovinAdLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.failedToReceiveAd(-1);
		});
	}

	public boolean isAdReadyToDisplay() {
		return false;
	}

	// The code passes no reward listener (null), so its type is left open.
	public void show(Activity activity, Object rewardListener, AppLovinAdVideoPlaybackListener playbackListener,
			AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (displayListener != null)
				displayListener.adHidden(null);
		});
	}
}
