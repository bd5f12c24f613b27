// Stand-in for the Vungle ad SDK (com.vungle.publisher): no ad service here, so no ad is ever playable
// and a play ends at once, unwatched.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VunglePub {
	private static VunglePub instance;
	private EventListener listener;

	private VunglePub() {
	}

	public static VunglePub getInstance() {
		if (instance == null)
			instance = new VunglePub();
		return instance;
	}

	public void init(Context context, String appId) {
	}

	public void setEventListeners(EventListener listener) {
		this.listener = listener;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public boolean isAdPlayable() {
		return false;
	}

	public void playAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onAdEnd(false, false);
		});
	}
}
