// Stand-in for Google Mobile Ads mediation (com.google.android.gms.ads.mediation.customevent): what a
// custom interstitial reports back.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
	void onAdLoaded();

	void onAdFailedToLoad(int errorCode);

	void onAdOpened();

	void onAdClosed();
}
