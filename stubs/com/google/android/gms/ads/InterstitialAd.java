// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad service here, so a load reports
// no fill and a show ends at once with the close callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	// The SDK's error code for a request that got no ad.
	private static final int ERROR_CODE_NO_FILL = 3;

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always no fill here; the SDK requests an ad.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		});
	}

	public void show() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onAdClosed();
		});
	}
}
