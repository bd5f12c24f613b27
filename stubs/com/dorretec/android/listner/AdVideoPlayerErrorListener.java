// Stand-in for the Mezzo ad SDK (com.dorretec.android.listner): the video player's media errors.
package com.dorretec.android.listner;

import android.media.MediaPlayer;

public interface AdVideoPlayerErrorListener {
	void onError(MediaPlayer mediaPlayer, int what, int extra);
}
