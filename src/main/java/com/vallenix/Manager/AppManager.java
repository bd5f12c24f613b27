/*
 * Holds the process-wide main activity and context, plus device facts gathered once by
 * DeviceInfoSet and read elsewhere, such as the network check and contact filtering.
 * SetMainActivity must run before DeviceInfoSet or any dialog or context user. GetUID builds an
 * identifier from whichever of those facts are usable.
 */
package com.vallenix.Manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.vallenix.Assist.U;

public class AppManager 
{
	public static int LCD_WIDTH, LCD_HEIGHT, DPI;
	public static boolean HDPI = false;
	public static boolean MDPI = false;

	public static long MAX_HEAP;
	
	public static String DEVICE_ID;
	
	public static String PHONE_NUM, PHONE_NUM2;
	public static int SIMOPER;

	public static String MODEL; 
	public static String OS_VER;

	public static boolean EMULATOR = false;
	
	private static Activity 					m_startActivity;
	private static Context						m_Context;

	public static void Destroy()
	{
		// Only the activity is cleared; m_Context keeps pointing at the last activity or context
		// set.
		m_startActivity = null;
	}
	
	public static void SetMainActivity(Activity m)
	{
		m_startActivity = m;
		m_Context = m;
	}
	
	public static void SetContext(Context c)
	{
		m_Context = c;
	}
	
	public static Context GetMainContext()
	{
		return m_Context;
	}
	
	public static Activity GetMainActivity()
	{
		return m_startActivity;
	}
	
	/**
	 * Reads telephony state from the stored activity, so SetMainActivity must have run, and
	 * ResourcesManager must already know the screen size and density.
	 */
	public static void DeviceInfoSet()
	{
		DEVICE_ID = ((TelephonyManager)m_startActivity.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		PHONE_NUM = ((TelephonyManager)m_startActivity.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
		if(PHONE_NUM != null)
		{
			// Rewrites the "+82" country prefix to a leading "0". The result is the form
			// ContactsManager compares contact numbers against.
			PHONE_NUM2 = PHONE_NUM.replace("+82", "0");
		}

		String carrierName = ((TelephonyManager)m_startActivity.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
		// Matches substrings of the carrier name to codes 1, 3 and 4; a name that matches none
		// leaves SIMOPER at its previous value.
		if(carrierName == null)					SIMOPER = 0;
		else if(carrierName.contains("SKT"))	SIMOPER = 1;
		else if(carrierName.contains("olleh"))	SIMOPER = 3;
		else if(carrierName.contains("LG"))		SIMOPER = 4;		
	
		MODEL = Build.MODEL; 
		OS_VER = Build.VERSION.RELEASE;
		
		// Normalises orientation so LCD_WIDTH is always the shorter side; for example, 1280x720
		// gives a width of 720 and a height of 1280.
		if(ResourcesManager.GetInstance().GetLCDWidth() < ResourcesManager.GetInstance().GetLCDHeight())
		{
			LCD_WIDTH = ResourcesManager.GetInstance().GetLCDWidth();
			LCD_HEIGHT = ResourcesManager.GetInstance().GetLCDHeight();
		}
		else
		{
			LCD_WIDTH = ResourcesManager.GetInstance().GetLCDHeight();
			LCD_HEIGHT = ResourcesManager.GetInstance().GetLCDWidth();
		}

		DPI = ResourcesManager.GetInstance().GetDensityDpi();
		// Only a density of exactly 240 counts as HDPI; every other value, higher or lower, sets
		// MDPI.
		if (DPI == 240)
		{
			HDPI = true;
			MDPI = false;
		}
		else
		{
			HDPI = false;
			MDPI = true;
		}

		MAX_HEAP = Runtime.getRuntime().maxMemory();
		
		// Marks EMULATOR only for one specific model and device ID that report no phone number.
		if(MODEL.equals("vivo X510t"))
		{
			if(DEVICE_ID.equals("864394301728715") && U.GetInstance().IsStringEmptyOrNull(PHONE_NUM) == true)
			{
				EMULATOR = true;
			}
		}
	}
	
	/**
	 * Tries sources in order: a phone number longer than 5 characters, then the device ID prefixed
	 * with "D", then a UUID, then "T" plus the current millis. For example, a null phone number
	 * and device ID "123456" yield "D123456".
	 */
	public static String GetUID()
	{
		String uid = null;
		if(AppManager.PHONE_NUM != null && AppManager.PHONE_NUM.length() > 5)
		{
			uid = AppManager.PHONE_NUM;
		}
		else if(AppManager.DEVICE_ID != null && AppManager.DEVICE_ID.length() > 5)
		{
			uid = "D" + AppManager.DEVICE_ID;
		}

		if(uid == null)
		{
			uid = U.GetInstance().GetUUID();
		}
		if(uid == null)
		{
			uid = "T" + Long.toString(System.currentTimeMillis());
		}
		return uid;
	}
}
