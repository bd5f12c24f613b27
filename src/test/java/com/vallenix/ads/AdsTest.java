/*
 * Checks that the Ads and VideoAds singletons end a show with no ad loaded: the interstitial show
 * calls onClosed exactly once and a video play reports false exactly once.
 */
package com.vallenix.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.braterix.Assist.B;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	Activity m_Activity;

	@Before
	public void setUp()
	{
		m_Activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	// Set up as AppStartActivity does; no network has an ad, so the show ends in one onClosed.
	@Test
	public void showWithNoAdLoadedClosesOnce()
	{
		B.AdsSet();
		Ads.GetInstance().onCreate(m_Activity);

		final int[] closed = new int[1];
		Ads.GetInstance().LoadAD();
		// Runs the posted load results before ShowAD, so the show comes after them.
		shadowOf(Looper.getMainLooper()).idle();
		Ads.GetInstance().ShowAD(new AdsListener()
		{
			@Override
			public void onClosed()
			{
				closed[0]++;
			}
		});
		// Runs the callbacks the show posted, which deliver onClosed.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, closed[0]);
	}

	@Test
	public void playReportsUnseenVideo()
	{
		B.VideoAdsSet();
		VideoAds.GetInstance().onCreate(m_Activity);
		// Lets work posted by onCreate run before Play.
		shadowOf(Looper.getMainLooper()).idle();

		final List<Boolean> results = new ArrayList<Boolean>();
		VideoAds.GetInstance().Play(1, new VideoAdsListener()
		{
			@Override
			public void onVideoView(boolean bSuccess)
			{
				results.add(bSuccess);
			}
		});
		shadowOf(Looper.getMainLooper()).idle();

		// One callback, with false.
		assertEquals(List.of(false), results);
	}
}
