// Stand-in for the Mezzo ad SDK (com.dorretec.android.view): no ad service here, so a show reports that
// the ad server has no ad (AdInfoKey.AD_ID_NO_AD).
package com.dorretec.android.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dorretec.android.listner.AdInterstitalListener;
import com.dorretec.android.listner.AdListner;
import com.dorretec.android.share.AdInfoKey;

public class AdInterstitialView extends View {
	private AdListner adListner;

	public AdInterstitialView(Activity activity) {
		super(activity);
	}

	public void setAdListner(AdListner listner) {
		adListner = listner;
	}

	public void setInterstitalListener(AdInterstitalListener listener) {
	}

	public void setViewStyle(int style) {
	}

	public void setAdViewCode(String publisher, String media, String section) {
	}

	/**
	 * Always reports no ad; the SDK asks its server first.
	 */
	public void ShowInterstitialView() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (adListner != null)
				adListner.onFailedToReceive(this, AdInfoKey.AD_ID_NO_AD);
		});
	}
}
