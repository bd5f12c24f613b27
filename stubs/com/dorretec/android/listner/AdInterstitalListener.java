// Stand-in for the Mezzo ad SDK (com.dorretec.android.listner): the interstitial's close callback.
package com.dorretec.android.listner;

import android.view.View;

public interface AdInterstitalListener {
	void onInterstitalToReceive(View view, int code);
}
