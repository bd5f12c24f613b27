// Stand-in for the AdMixer ad SDK (com.admixer): no ad service here, so a load reports that no ad
// came and a show ends at once with the close callback.
package com.admixer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private InterstitialAdListener listener;

	public InterstitialAd(Activity activity) {
	}

	public void setAdInfo(AdInfo adInfo, Activity activity) {
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always fails here; the SDK fetches a real ad.
	 */
	public void loadInterstitial() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onInterstitialAdFailedToReceive(-1, "no ad", this);
		});
	}

	public void showInterstitial() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onInterstitialAdClosed(this);
		});
	}
}
