// Stand-in for the Tnk ad SDK (com.tnkfactory.ad): the interstitial's callbacks.
package com.tnkfactory.ad;

public interface TnkAdListener {
	void onClose(int type);

	void onFailure(int errCode);

	void onLoad();

	void onShow();
}
