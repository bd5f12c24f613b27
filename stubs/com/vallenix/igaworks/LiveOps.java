// Stand-in for the maker's IGAWorks LiveOps wrapper (com.vallenix.igaworks): no LiveOps service here,
// so there are no notices to show.
package com.vallenix.igaworks;

import android.content.Intent;

public class LiveOps {
	private static LiveOps instance;

	private LiveOps() {
	}

	public static LiveOps GetInstance() {
		if (instance == null)
			instance = new LiveOps();
		return instance;
	}

	public void onCreate(int appVersion) {
	}

	public void onResume() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void ShowNotiPopup(String spaceKey) {
	}
}
