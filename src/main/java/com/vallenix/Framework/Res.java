package com.vallenix.Framework;

import com.vallenix.Manager.AppManager;

/**
 * String resources of the running app.
 */
public class Res
{
	public static String GetString(int resId)
	{
		// resId must be a string resource. It is read through the main context that AppManager
		// holds.
		return AppManager.GetMainContext().getString(resId);
	}
}
