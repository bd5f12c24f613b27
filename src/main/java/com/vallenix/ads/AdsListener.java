package com.vallenix.ads;

/**
 * Called once when an interstitial ad has closed, or when none was shown.
 */
public abstract class AdsListener
{
	/**
	 * Put the follow-up step here; it runs whether or not an ad was shown.
	 */
	public abstract void onClosed();
}
