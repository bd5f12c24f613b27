package com.vallenix.Framework;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vallenix.Manager.AppManager;

/**
 * A short Android toast, shown on the UI thread whatever thread asks for it.
 */
public class ToastMessage
{
	public static void Show(final String msg)
	{
		// Posting to the main looper lets any thread call this; the toast shows after the UI
		// thread's current work, not at once.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				Toast.makeText(AppManager.GetMainContext(), msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
