// Stand-in for the maker's Google Play games wrapper (com.vallenix.googleplayservice): the sign-in
// helper of BaseGameActivity; no Google Play games here, so a sign-in never succeeds.
package com.vallenix.googleplayservice;

public class GameHelper {
	boolean connectOnStart = true;

	GameHelper() {
	}

	public void setConnectOnStart(boolean connectOnStart) {
		this.connectOnStart = connectOnStart;
	}
}
