// Stand-in for the Mezzo ad SDK (com.dorretec.android.listner): the video player's callbacks.
package com.dorretec.android.listner;

import android.view.View;

public interface AdVideoPlayerListener {
	void onAdPlayerDurationReceive(View view, int sec);

	void onAdPlayerReceive(View view, int code);
}
