// Stand-in for the maker's Google Play games wrapper (com.vallenix.googleplayservice): the activity
// base class; no Google Play games here, so the sign-in tried on start fails and the player stays
// signed out.
package com.vallenix.googleplayservice;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity {
	private final GameHelper gameHelper = new GameHelper();

	public GameHelper getGameHelper() {
		return gameHelper;
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (gameHelper.connectOnStart)
			onSignInFailed();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
