// Stand-in for the maker's Cauly native-ad loader (com.vallenix.ads): no Cauly service here, so no
// native ad comes and the dialog's ad space stays empty.
package com.vallenix.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class CaulyNativeViewLoader {
	private CaulyNativeViewLoader() {
	}

	public static void showNative(Activity activity, String appCode, RelativeLayout container) {
	}
}
