package com.vallenix.Assist;

import com.vallenix.Interface.SceneManager_Interface;
import com.vallenix.Manager.ActionManager;
import com.vallenix.Manager.EffectManager;
import com.vallenix.Manager.PopupManager;

/**
 * Settings and registry shared by the framework and the game. The activity fills it in
 * AceHelperSet and the save file loads the settings.
 */
public class AceHelper
{
	// 화면 설계 해상도
	public static float SCREEN_WIDTH, SCREEN_HEIGHT;

	public static boolean ALARM_ENABLE = false;

	/**
	 * The activity sets these managers. Effect, Popup and the scene touch handlers use them with
	 * no null check, so all four must be set before the first scene runs.
	 */
	public static SceneManager_Interface	m_SceneManager;
	public static PopupManager				m_PopupManager;
	public static ActionManager				m_ActionManager;
	public static EffectManager				m_EffectManager;

	// 세이브 데이터
	public static String m_sUID;
	public static int m_iSaveVer;
	/**
	 * Stays false until the save file has been read.
	 */
	public static boolean m_bLoadSaveFile = false;

	// 설정
	public static boolean m_bSound = true;
	public static boolean m_bBGM = true;
	public static boolean m_bReview = false;
	public static int m_iGameSpeed = 3;
	public static boolean m_bMessageAlarm = true;

	// 버튼, 팝업 효과음 (raw 리소스 아이디, 0이면 없음)
	public static int m_iButtonSoundResID;
	public static int m_iPopupSoundResID;
}
