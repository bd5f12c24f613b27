/*
 * Lazily built singleton that holds the Resources passed to SetResources and reads the display's
 * pixel width, height and density from their display metrics.
 */
package com.vallenix.Manager;

import android.content.res.Resources;

/**
 * Holds the app's Resources and reads the screen size and density from them.
 */
public class ResourcesManager
{
	private static ResourcesManager m_instance = null;
	private Resources m_Resources;

	private ResourcesManager() {}

	public static ResourcesManager GetInstance()
	{
		if(m_instance == null)
			m_instance = new ResourcesManager();
		return m_instance;
	}

	public void Destroy()
	{
		m_Resources = null;
		// Dropping the instance makes the next GetInstance build a new one, whose Resources stay
		// null until SetResources is called again, so every Get call needs SetResources first.
		m_instance = null;
	}

	public void SetResources(Resources r)
	{
		m_Resources = r;
	}

	public int GetLCDWidth()
	{
		return m_Resources.getDisplayMetrics().widthPixels;
	}

	public int GetLCDHeight()
	{
		return m_Resources.getDisplayMetrics().heightPixels;
	}

	public int GetDensityDpi()
	{
		return m_Resources.getDisplayMetrics().densityDpi;
	}
}
