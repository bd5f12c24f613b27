// Stand-in for the Unity Ads SDK (com.unity3d.ads.android): no ad service here, so the fetch fails,
// nothing can be shown, and a show ends at once as a skipped video.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
	private static IUnityAdsListener listener;

	private UnityAds() {
	}

	public static void init(Activity activity, String gameId, IUnityAdsListener adsListener) {
		listener = adsListener;
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onFetchFailed();
		});
	}

	public static void changeActivity(Activity activity) {
	}

	public static boolean canShow() {
		return false;
	}

	public static boolean setZone(String zoneId) {
		return false;
	}

	public static boolean show() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onVideoCompleted(null, true);
		});
		return false;
	}
}
