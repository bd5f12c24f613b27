// Stand-in for the Mezzo SDK's host check (com.brilavik.common.CommonUtils): the check passes, so
// UrlManager builds its URLs on DOMAIN (a setting callers may point elsewhere), never on the fixed test host.
package com.brilavik.common;

import android.content.Context;

public class CommonUtils {
	private static CommonUtils instance;

	public static CommonUtils getInstance() {
		if (instance == null) {
			instance = new CommonUtils();
		}
		return instance;
	}

	public boolean check(Context context) {
		return true;
	}
}
