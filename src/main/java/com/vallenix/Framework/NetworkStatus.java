/*
 * Reports whether Wi-Fi or mobile data is connected, and always reports true when AppManager has
 * flagged the device as an emulator.
 */
package com.vallenix.Framework;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vallenix.Manager.AppManager;

public class NetworkStatus 
{
	public static boolean isConnected()
	{
		// Skips the system query entirely for the flagged device.
		if(AppManager.EMULATOR)
		{
			return true;
		}
		
		ConnectivityManager connMgr = (ConnectivityManager) AppManager.GetMainContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
 
		// Either network type being connected is enough; a null NetworkInfo for a type the device
		// lacks counts as not connected.
		if ((wifi != null && wifi.isConnected()) || (mobile != null && mobile.isConnected())) 
		{
			return true;
		}
		return false;
	}
}
