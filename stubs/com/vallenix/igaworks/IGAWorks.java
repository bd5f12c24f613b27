// Stand-in for the maker's IGAWorks wrapper (com.vallenix.igaworks): no IGAWorks service here, so
// the session calls do nothing.
package com.vallenix.igaworks;

import android.app.Activity;

public class IGAWorks {
	private static IGAWorks instance;

	private IGAWorks() {
	}

	public static IGAWorks GetInstance() {
		if (instance == null)
			instance = new IGAWorks();
		return instance;
	}

	public void onCreate(Activity activity, String userId) {
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
