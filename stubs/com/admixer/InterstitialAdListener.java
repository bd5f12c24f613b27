// Stand-in for the AdMixer ad SDK (com.admixer): the interstitial's callbacks.
package com.admixer;

public interface InterstitialAdListener {
	void onInterstitialAdReceived(String adapterName, InterstitialAd interstitialAd);

	void onInterstitialAdFailedToReceive(int errorCode, String errorMsg, InterstitialAd interstitialAd);

	void onInterstitialAdShown(String adapterName, InterstitialAd interstitialAd);

	void onInterstitialAdClosed(InterstitialAd interstitialAd);

	void onLeftClicked(String adapterName, InterstitialAd interstitialAd);

	void onRightClicked(String adapterName, InterstitialAd interstitialAd);
}
