/*
 * Lazily created singleton of small helpers: empty-string checks, a device-based UUID, number
 * formatting, ranged random numbers, splitting milliseconds into hours, minutes and seconds, and
 * opening a link or a share chooser through AppManager's main activity. Destroy drops the
 * instance, so the next GetInstance builds a new one with a new Random.
 */
package com.vallenix.Assist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.vallenix.Manager.AppManager;

import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Utilities used through the singleton (S.U).
 */
public class U
{
	private static U m_instance = null;
	private Random m_Random = new Random();

	private U() {}

	/**
	 * Made on the first call and reused afterwards; after Destroy the next call makes a fresh one.
	 */
	public static U GetInstance()
	{
		if(m_instance == null)
			m_instance = new U();
		return m_instance;
	}

	public void Destroy()
	{
		m_instance = null;
	}

	public boolean IsStringEmptyOrNull(String s)
	{
		return s == null || s.length() == 0;
	}

	/**
	 * Derived from the device's ANDROID_ID when there is one, else random.
	 */
	public String GetUUID()
	{
		Context c = AppManager.GetMainContext();
		String id = c == null ? null : Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
		if(IsStringEmptyOrNull(id))
			return UUID.randomUUID().toString();
		// nameUUIDFromBytes gives a name-based UUID, so one ANDROID_ID yields the same string on
		// every call, while the random fallback changes each call.
		return UUID.nameUUIDFromBytes(id.getBytes()).toString();
	}

	/**
	 * The number with thousands separators, e.g. 1234567 gives "1,234,567". Every caller passes
	 * type 2, the separated form.
	 */
	public String GetNumString(long value, int iType)
	{
		// iType is not read; Locale.US keeps the separator a comma whatever the device locale.
		return String.format(Locale.US, "%,d", value);
	}

	// min 이상 max 이하
	public int GetRandom(int min, int max)
	{
		// The bound is max - min + 1, so GetRandom(1, 3) draws 0..2 and returns 1..3; max below
		// min makes nextInt throw.
		return min + m_Random.nextInt(max - min + 1);
	}

	public int GetHour(long ms)
	{
		// Whole hours, not wrapped at 24: 90000000 ms gives 25.
		return (int)(ms / 3600000L);
	}

	// 시간을 뺀 분
	public int GetMinuteS(long ms)
	{
		// For 3725000 ms: 62 minutes % 60 gives 2, GetSecondS gives 3725 % 60 = 5, and GetHour
		// gives 1.
		return (int)((ms / 60000L) % 60);
	}

	// 분을 뺀 초
	public int GetSecondS(long ms)
	{
		return (int)((ms / 1000L) % 60);
	}

	public void CallWebBrowser(final String url)
	{
		// The intent is started on the UI thread.
		AppManager.GetMainActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				AppManager.GetMainActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}

	public void Share(final Context context, final String title, final String text)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, text);
				context.startActivity(Intent.createChooser(intent, title));
			}
		});
	}
}
