/*
 * Wraps Android AlertDialog construction so that any caller, on any thread, can show a modal alert
 * with one line. Each overload posts a Runnable to the main activity's UI thread, and that
 * Runnable builds and shows the dialog there. The method therefore returns before the dialog
 * appears. AppManager must already hold a main activity and context, or the first call fails with
 * a null reference. The overloads differ only in which title, message, button labels, listeners or
 * input view they pass to the builder. Default texts come from string resources.
 */
package com.vallenix.Framework;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.vallenix.AceLib_Framework.R;
import com.vallenix.Manager.AppManager;

public class Dialog
{
	/**
	 * Shows a single resource-labelled button with a null listener, so a tap only dismisses the
	 * dialog. Non-cancelable means the back key cannot close it.
	 */
	public static void Show(final String message)
	{
		// Building and showing a dialog off the UI thread is not allowed on Android, so the work
		// is queued to the main activity's thread.
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setTitle(Res.GetString(R.string.alert_title))
				.setMessage(message)
				.setCancelable(false)
				.setNegativeButton(Res.GetString(R.string.popup_ok), null)
				.show();
			}
		});
	}
	
	/**
	 * The single button is a positive button here, so yesListener runs when the user confirms.
	 */
	public static void Show(final String message, final DialogInterface.OnClickListener yesListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setTitle(Res.GetString(R.string.alert_title))
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(Res.GetString(R.string.popup_ok), yesListener)
				.show();
			}
		});
	}
	
	/**
	 * Caller supplies the title and the button label instead of the resource defaults.
	 */
	public static void Show(final String title, final String message, final String button, final DialogInterface.OnClickListener yesListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(button, yesListener)
				.show();
			}
		});
	}

	/**
	 * Two buttons with fixed OK and Cancel labels from resources; the caller supplies only the
	 * title, message and both listeners.
	 */
	public static void Show(final String title, final String message, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(Res.GetString(R.string.popup_ok), yesListener)
				.setNegativeButton(Res.GetString(R.string.popup_cancel), noListener)
				.show();
			}
		});
	}

	/**
	 * The title stays the resource default while both button labels come from the caller.
	 */
	public static void Show(final String message, final String yesname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setTitle(Res.GetString(R.string.alert_title))
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(yesname, yesListener)
				.setNegativeButton(noname, noListener)
				.show();
			}
		});
	}

	/**
	 * Every text and both listeners come from the caller; nothing is taken from resources.
	 */
	public static void Show(final String title, final String message, final String yesname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(yesname, yesListener)
				.setNegativeButton(noname, noListener)
				.show();
			}
		});
	}

	/**
	 * The caller's EditText becomes the dialog's content view, so its text can be read inside
	 * yesListener. A view has a single parent, so an EditText already attached elsewhere makes
	 * show fail.
	 */
	public static void ShowEditText(final String title, final String message, final EditText input, final String yesname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setTitle(title)
				.setMessage(message)
				.setView(input)
				.setCancelable(false)
				.setPositiveButton(yesname, yesListener)
				.setNegativeButton(noname, noListener)
				.show();
			}
		});
	}

	/**
	 * Same as the overload above but with no message line above the input.
	 */
	public static void ShowEditText(final String title, final EditText input, final String yesname, final String noname, final DialogInterface.OnClickListener yesListener, final DialogInterface.OnClickListener noListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setTitle(title)
				.setView(input)
				.setCancelable(false)
				.setPositiveButton(yesname, yesListener)
				.setNegativeButton(noname, noListener)
				.show();
			}
		});
	}

	/**
	 * No title and a single positive button; since the dialog is non-cancelable, that button is
	 * the only way out.
	 */
	public static void ShowEditText(final String message, final EditText input, final String yesname, final DialogInterface.OnClickListener yesListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setMessage(message)
				.setView(input)
				.setCancelable(false)
				.setPositiveButton(yesname, yesListener)
				.show();
			}
		});
	}
	
	/**
	 * Only variant whose cancelability is the caller's choice: with true, the back key closes the
	 * dialog without calling yesListener.
	 */
	public static void ShowEditText(final boolean cancelable, final String message, final EditText input, final String yesname, final DialogInterface.OnClickListener yesListener)
	{
		AppManager.GetMainActivity().runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				new AlertDialog.Builder(AppManager.GetMainContext())
				.setMessage(message)
				.setView(input)
				.setCancelable(cancelable)
				.setPositiveButton(yesname, yesListener)
				.show();
			}
		});
	}
}
