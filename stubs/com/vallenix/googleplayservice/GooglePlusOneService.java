// Stand-in for the maker's Google +1 button wrapper (com.vallenix.googleplayservice): no Google
// services here, so the +1 icon shows nothing.
package com.vallenix.googleplayservice;

import android.app.Activity;

public class GooglePlusOneService {
	private GooglePlusOneService() {
	}

	public static void onCreate(Activity activity, String url, int lcdWidth, int lcdHeight, float screenWidth, float screenHeight) {
	}

	public static void NewIcon(int x, int y, boolean visible) {
	}

	public static void ShowIcon() {
	}

	public static void HideIcon() {
	}

	public static void onResume() {
	}

	public static void onDestroy() {
	}
}
