// Stand-in for the AdMixer ad SDK (com.admixer): the settings an interstitial is loaded with.
package com.admixer;

public class AdInfo {
	public AdInfo(String key) {
	}

	public void setInterstitialTimeout(int seconds) {
	}

	public void setMaxRetryCountInSlot(int count) {
	}

	public void setBackgroundAlpha(boolean alpha) {
	}
}
