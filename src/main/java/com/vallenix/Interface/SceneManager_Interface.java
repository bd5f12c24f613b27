package com.vallenix.Interface;

import android.view.MotionEvent;

import com.vallenix.Framework.Scene_Base;

/**
 * What the framework asks of the game's scene manager.
 */
public interface SceneManager_Interface
{
	void Destroy();
	/**
	 * PopupManager adds every popup as a child of this scene, so a scene must be running whenever
	 * a popup opens.
	 */
	Scene_Base GetScene();
	void StartFirstScene();
	void CallScene(int sceneid);
	void onPause();
	void onResume();
	// 첫 팝업이 열릴 때, 마지막 팝업이 닫힐 때
	void onPausePopup();
	void onResumePopup();
	void onKeyBack();
	// 씬 레이어가 받은 터치
	void onTouchEvent(MotionEvent me);
}
