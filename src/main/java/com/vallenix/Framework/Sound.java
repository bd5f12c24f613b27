package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.AppManager;

import org.cocos2d.sound.SoundEngine;

/**
 * Music and sound effects by raw resource id. Effects play only while AceHelper.m_bSound is on,
 * music only while AceHelper.m_bBGM is on, and music waits while the audio focus is lost.
 */
public class Sound
{
	/**
	 * While true, PlayBgm starts the track paused and ResumeBgm does nothing, so music stays
	 * silent until focus returns.
	 */
	public static boolean m_bLostAudioFocus = false;

	// 지금 배경음 (0이면 없음)
	private static int m_iBgmResID = 0;

	public static void PlayEffect(int resId)
	{
		if(AceHelper.m_bSound)
		{
			SoundEngine.sharedEngine().playEffect(AppManager.GetMainContext(), resId);
		}
	}

	// 반복 재생
	public static void PlayBgm(int resId)
	{
		if(!AceHelper.m_bBGM)
			return;

		// Recorded before playing so that Stop, Pause and Resume know a track is loaded; an id of
		// 0 reads as no track.
		m_iBgmResID = resId;
		SoundEngine.sharedEngine().playSound(AppManager.GetMainContext(), resId, true);
		// The track is loaded and then paused rather than skipped, so a later ResumeBgm has
		// something to resume.
		if(m_bLostAudioFocus)
		{
			SoundEngine.sharedEngine().pauseSound();
		}
	}

	public static void StopBgm()
	{
		if(m_iBgmResID != 0)
		{
			m_iBgmResID = 0;
			SoundEngine.sharedEngine().stopSound();
		}
	}

	public static void PauseBgm()
	{
		if(m_iBgmResID != 0)
		{
			SoundEngine.sharedEngine().pauseSound();
		}
	}

	public static void ResumeBgm()
	{
		if(m_iBgmResID != 0 && AceHelper.m_bBGM && !m_bLostAudioFocus)
		{
			SoundEngine.sharedEngine().resumeSound();
		}
	}
}
