// Stand-in for the Cauly ad SDK (com.fsn.cauly): no ad service here, so a request reports that no ad
// came and a show ends at once with the close callback.
package com.fsn.cauly;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class CaulyInterstitialAd {
	private CaulyInterstitialAdListener listener;

	public void setAdInfo(CaulyAdInfo adInfo) {
	}

	// The SDK's own spelling.
	public void setInterstialAdListener(CaulyInterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always fails here; the SDK requests a real ad.
	 */
	public void requestInterstitialAd(Activity activity) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onFailedToReceiveInterstitialAd(this, -1, "no ad");
		});
	}

	public void show() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onClosedInterstitialAd(this);
		});
	}
}
