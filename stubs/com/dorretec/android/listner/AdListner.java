// Stand-in for the Mezzo ad SDK (com.dorretec.android.listner): the ad view's result callbacks.
package com.dorretec.android.listner;

import android.view.View;

public interface AdListner {
	void onChargeableBannerType(View view, boolean bCharge);

	void onFailedToReceive(View view, int code);
}
