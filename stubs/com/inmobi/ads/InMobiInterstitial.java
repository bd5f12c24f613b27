// Stand-in for the InMobi ad SDK (com.inmobi.ads): no ad service here, so a load reports that no ad
// came and a show ends at once with the display-failed callback.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class InMobiInterstitial {
	public interface InterstitialAdListener2 {
		void onAdReceived(InMobiInterstitial ad);

		void onAdLoadSucceeded(InMobiInterstitial ad);

		void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);

		void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);

		void onAdDisplayed(InMobiInterstitial ad);

		void onAdDisplayFailed(InMobiInterstitial ad);

		void onAdWillDisplay(InMobiInterstitial ad);

		void onAdDismissed(InMobiInterstitial ad);

		void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);

		void onUserLeftApplication(InMobiInterstitial ad);
	}

	private final InterstitialAdListener2 listener;

	public InMobiInterstitial(Context context, long placementId, InterstitialAdListener2 listener) {
		this.listener = listener;
	}

	/**
	 * Always fails here; the SDK requests an ad over the network.
	 */
	public void load() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this, new InMobiAdRequestStatus("no ad")));
	}

	public void show() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onAdDisplayFailed(this));
	}
}
