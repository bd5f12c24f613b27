// Stand-in for the Tnk ad SDK (com.tnkfactory.ad): the interstitial's label texts.
package com.tnkfactory.ad;

public class TnkStyle {
	public static class AdInterstitial {
		public static String closeTitleLabel;
		public static String leftButtonLabel;
		public static String rightButtonLabel;
	}
}
