// Stand-in for the AppLovin ad SDK (com.applovin.adview): the interstitial dialog; with no ad loaded a
// show ends at once with the hidden callback.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
	private AppLovinAdDisplayListener displayListener;

	AppLovinInterstitialAdDialog() {
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public void setAdClickListener(AppLovinAdClickListener listener) {
	}

	public boolean isAdReadyToDisplay() {
		return false;
	}

	/**
	 * Hides at once; the SDK displays the ad first.
	 */
	public void showAndRender(AppLovinAd ad) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (displayListener != null)
				displayListener.adHidden(ad);
		});
	}
}
