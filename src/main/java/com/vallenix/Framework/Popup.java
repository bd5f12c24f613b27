package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

/**
 * Opens popups on the running scene, on top of any that are open.
 */
public class Popup
{
	// 팝업을 닫은 버튼 (PopupListener.onComplete)
	public static final int BUTTON_YES = 1;
	public static final int BUTTON_NO = 2;
	public static final int BUTTON_SPECIAL = 3;

	public static void Show(Popup_Base popup)
	{
		// A resource id of 0 means no sound. ShowNoSound skips the sound entirely.
		if(AceHelper.m_iPopupSoundResID != 0)
		{
			Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		}
		ShowNoSound(popup);
	}

	public static void ShowNoSound(Popup_Base popup)
	{
		AceHelper.m_PopupManager.Add(popup);
	}
}
