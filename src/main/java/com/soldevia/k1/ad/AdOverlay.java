/*
 * Singleton that lays a full-screen ad view over the current activity. k1OnCreate finds the
 * activity's content frame and reuses or adds a RelativeLayout tagged "k1overlay" there. It then
 * replaces any previous AdView with a new one and posts loadPak to the main thread, forwarding the
 * pack's events to the caller's AdCallback. k1OnDestory removes the overlay again, and onResume,
 * onPause and onDestroy relay the host's lifecycle to the current AdView. Both entry points ignore
 * repeat calls made within 700 ms of their last accepted call.
 */
package com.soldevia.k1.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class AdOverlay
{
	private static AdOverlay mObject = null;
	/**
	 * Static timestamps in milliseconds of the last accepted k1OnCreate and k1OnDestory calls,
	 * used for the 700 ms debounce.
	 */
	private static long mExecuteStart = 0;
	private static long mExecuteEnd = 0;
	private final String mTag = "k1overlay";
	private Activity mActivity = null;
	private AdView mAdView = null;
	private RelativeLayout mRelativeLayout = null;
	private FrameLayout mFrameLayout = null;
	private ViewGroup.LayoutParams mLayoutParams = null;
	private AdCallback mAdCallback = null;
	private AdView.LoadPackCallback mLoadPackCallback = null;
	private String mKey = "";
	private String mValue = "";

	public static AdOverlay getObject()
	{
		if(mObject == null)
		{
			mObject = new AdOverlay();
		}

		return mObject;
	}


	public void onResume()
	{
		if(mAdView != null)
		{
			mAdView.doResume();
		}
	}

	public void onPause()
	{
		if(mAdView != null)
		{
			mAdView.doPause();
		}
	}

	public void onDestroy()
	{
		if(mAdView != null)
		{
			mAdView.doDestroy();
		}
	}

	private RelativeLayout getK1OverlayView()
	{
		RelativeLayout view = null;

		try
		{
			ViewGroup root = (ViewGroup)mActivity.findViewById(android.R.id.content);
			root = (ViewGroup)root.getChildAt(0);
			// The parent of the content view's first child is the FrameLayout the overlay is
			// attached to. This lookup mirrors the one in k1OnCreate and yields null when no
			// tagged child exists or any step throws.
			FrameLayout flayout = (FrameLayout)root.getParent();

			boolean bExist = false;
			int i;

			for(i = 0; i < flayout.getChildCount(); i++)
			{
				String tag = (String)flayout.getChildAt(i).getTag();

				if(tag != null && tag.equals(mTag))
				{
					bExist = true;
					break;
				}
			}

			if(bExist)
			{
				view = (RelativeLayout)flayout.getChildAt(i);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return view;
	}

	public void k1OnCreate(Activity activity, AdCallback callback, Bundle data)
	{
		// Assigned before the debounce check, so a call dropped within 700 ms still replaces the
		// callback used by the current AdView's events.
		mAdCallback = callback;
		long currentTime = System.currentTimeMillis();

		// For example, after a call accepted at 500 ms, a call at 1000 ms is dropped while one at
		// 1201 ms goes ahead.
		if(currentTime > mExecuteStart + 700)
		{
			mExecuteStart = currentTime;

			mActivity = activity;
			ViewGroup root = (ViewGroup)activity.findViewById(android.R.id.content);
			root = (ViewGroup)root.getChildAt(0);
			mFrameLayout = (FrameLayout)root.getParent();

			boolean bExist = false;
			int i;

			for(i = 0; i < mFrameLayout.getChildCount(); i++)
			{
				String tag = (String)mFrameLayout.getChildAt(i).getTag();

				if(tag != null && tag.equals(mTag))
				{
					bExist = true;
					break;
				}
			}

			mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			if(bExist)
			{
				mRelativeLayout = (RelativeLayout)mFrameLayout.getChildAt(i);
			}
			else
			{
				mRelativeLayout = new RelativeLayout(activity.getApplicationContext());
				mRelativeLayout.setTag(mTag);
				mFrameLayout.addView(mRelativeLayout, mLayoutParams);
			}

			// Pauses, destroys and clears any AdView left from an earlier create before adding the
			// new one.
			onPause();
			onDestroy();
			mRelativeLayout.removeAllViews();

			mAdView = new AdView(activity.getApplicationContext());
			mRelativeLayout.addView(mAdView, mLayoutParams);

			mLoadPackCallback = new AdView.LoadPackCallback()
			{
				@Override
				public void callback(String szKey, String szValue)
				{
					mKey = getCheck(szKey, "");
					mValue = getCheck(szValue, "");
					// Posts the trigger to the main looper so the callback runs on the UI thread
					// whatever thread reported it. The runnable keeps this event's own pair, as a
					// later event may overwrite the fields before it runs.
					final String key = mKey, value = mValue;
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
						{
							public void run()
							{
								try
								{
									mAdCallback.onTrigger(key, value);
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
						}, 0);
				}
			
				@Override
				public void closeButtonCallback()
				{
					// Unlike callback, the button events call onTrigger directly on whichever
					// thread reports them.
					mAdCallback.onTrigger("Click", "Close");
				}
			
				@Override
				public void soundButtonCallback()
				{
					mAdCallback.onTrigger("Click", "Sound");
				}
			
				@Override
				public void replayButtonCallback()
				{
					mAdCallback.onTrigger("Click", "Replay");
				}
			};

			new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
				{
					public void run()
					{
						try
						{
							String filePath = data.getString("EXTRA_FILE_PATH");
							// lastIndexOf keeps the slash, so "/a/b/ad.pak" gives "/ad.pak", and
							// dropping four characters leaves "/ad". A path without "/" makes
							// substring throw, and a missing extra makes getString return null and
							// the call throw NullPointerException; both are caught below.
							String fileName = filePath.substring(filePath.lastIndexOf("/"));
							String tempPath = mActivity.getFilesDir().getAbsolutePath() + "/pil/" + fileName.substring(0, fileName.length() -4);

							mAdView.loadPak(mActivity, filePath, tempPath, false, mLoadPackCallback);
						}
						catch (StringIndexOutOfBoundsException e)
						{
							e.printStackTrace();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}, 0);
		}
	}

	public void k1OnDestory(Context context)
	{
		long currentTime = System.currentTimeMillis();

		if(currentTime > mExecuteEnd + 700)
		{
			mExecuteEnd = currentTime;

			if(mAdView != null)
			{
				// Detaching runs on the UI thread because views may only be changed there, while
				// onPause and onDestroy below run straight away on the calling thread.
				mActivity.runOnUiThread(new Runnable()
					{
						public void run()
						{
							try
							{
								if(mRelativeLayout != null)
								{
									mRelativeLayout.removeView(mAdView);
								}

								if(mRelativeLayout != null)
								{
									mRelativeLayout.removeView(mAdView);
								}

								RelativeLayout k1RelativeLayout = getK1OverlayView();

								if(k1RelativeLayout != null)
								{
									k1RelativeLayout.removeAllViews();
								}
							}
							catch(NullPointerException e)
							{
								e.printStackTrace();
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
						}
					});

				onPause();
				onDestroy();
				mAdView = null;
			}
		}
	}

	private String getCheck(String szSource, String szCheck)
	{
		String szData = szSource;

		// Null and empty input both fall back to szCheck.
		if( szData == null ) szData = "";
		if( szData.equals(""))
		{
			szData = szCheck;
		}

		return szData;
	}
}
