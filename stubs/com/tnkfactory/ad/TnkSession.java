// Stand-in for the Tnk ad SDK (com.tnkfactory.ad): no ad service here, so a prepare reports that no ad
// came and a show fails, to the listener given with it or, without one, to the listener given when
// that placement was prepared.
package com.tnkfactory.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TnkSession {
	private static final Map<String, TnkAdListener> prepared = new HashMap<>();

	private TnkSession() {
	}

	public static void prepareInterstitialAd(Activity activity, String placement) {
		prepareInterstitialAd(activity, placement, null);
	}

	public static void prepareInterstitialAd(Activity activity, String placement, TnkAdListener listener) {
		prepared.put(placement, listener);
		fail(listener);
	}

	public static void showInterstitialAd(Activity activity, String placement) {
		fail(prepared.get(placement));
	}

	public static void showInterstitialAd(Activity activity, String placement, TnkAdListener listener) {
		fail(listener);
	}

	private static void fail(TnkAdListener listener) {
		if (listener != null)
			new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(-1));
	}
}
