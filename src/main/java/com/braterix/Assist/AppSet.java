package com.braterix.Assist;

import android.app.Activity;

import com.vallenix.igaworks.LiveOps;

public final class AppSet
{
	// Description	:	앱별 부가 기능 설정 (공지사항)

	private static AppSet m_instance;

	Activity m_Activity;

	private AppSet()
	{
	}

	static public AppSet GetInstance()
	{
		// Created on first call, and every caller shares this one instance.
		if (m_instance == null)
		{
			m_instance = new AppSet();
		}

		return m_instance;
	}

	/**
	 * Keeps the activity that notices are shown on.
	 */
	public void onCreate(Activity activity)
	{
		m_Activity = activity;
	}

	/**
	 * Notices come from the LiveOps notice service and are shown on the UI thread, since scenes
	 * call this from the engine's thread.
	 */
	public void fn_공지사항보기()
	{
		// m_Activity is set only by onCreate, so onCreate must have run before this is called.
		m_Activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				LiveOps.GetInstance().ShowNotiPopup("popupspace");
			}
		});
	}
}
