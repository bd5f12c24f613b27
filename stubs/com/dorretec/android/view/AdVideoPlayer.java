// Stand-in for the Mezzo ad SDK (com.dorretec.android.view): the video player view; no ad service
// here, so showAd reports that the ad server has no ad (AdInfoKey.AD_ID_NO_AD).
package com.dorretec.android.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dorretec.android.listner.AdVideoPlayerErrorListener;
import com.dorretec.android.listner.AdVideoPlayerListener;
import com.dorretec.android.share.AdInfoKey;

public class AdVideoPlayer extends View {
	private AdVideoPlayerListener listener;

	public AdVideoPlayer(Activity activity) {
		super(activity);
	}

	public void setAdViewCode(String publisher, String media, String section) {
	}

	// The SDK's own spellings (Listner, onDestory).
	public void setAdVideoPlayerErrorListner(AdVideoPlayerErrorListener listener) {
	}

	public void setAdVideoPlayerListner(AdVideoPlayerListener listener) {
		this.listener = listener;
	}

	public void setVideoMode(int mode) {
	}

	/**
	 * Always reports no ad; the SDK asks its server and plays a video.
	 */
	public void showAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null)
				listener.onAdPlayerReceive(this, AdInfoKey.AD_ID_NO_AD);
		});
	}

	public void onDestory() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onBackPressed() {
	}
}
