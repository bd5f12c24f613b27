// Stand-in for the InMobi ad SDK (com.inmobi.sdk): SDK start-up; nothing to start here.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {
	private InMobiSdk() {
	}

	public static void init(Context context, String accountId) {
	}
}
