// Stand-in for the maker's Google Play games wrapper (com.vallenix.googleplayservice): no Google Play
// games here, so the player is signed out: a login fails, nothing is recorded or shown, and reads
// give back the caller's default.
package com.vallenix.googleplayservice;

import android.app.Activity;

public class GooglePlayGameService {
	private static Activity activity;

	private GooglePlayGameService() {
	}

	public static void onCreate(Activity a, int clients) {
		activity = a;
	}

	// Nothing to load while signed out; the request ends at once.
	public static void LoadAchievements(CompleteListener listener) {
		listener.onComplete();
	}

	public static int GetCurrentSteps(String achievementId, int defaultSteps) {
		return defaultSteps;
	}

	public static boolean GetCurrentUnlockState(String achievementId, boolean defaultState) {
		return defaultState;
	}

	public static void RegisterLeaderBoardScore(String leaderBoardId, long score) {
	}

	public static boolean RegisterAchievementUnlock(String achievementId) {
		return false;
	}

	public static boolean RegisterAchievementStep(String achievementId, int steps) {
		return false;
	}

	public static void ShowLeaderBoard() {
	}

	public static void ShowLeaderBoard(String leaderBoardId) {
	}

	public static void ShowAchievement() {
	}

	public static void Login() {
		if (activity instanceof BaseGameActivity)
			((BaseGameActivity) activity).onSignInFailed();
	}

	public static void LogOut() {
	}

	public static boolean isLogin() {
		return false;
	}
}
