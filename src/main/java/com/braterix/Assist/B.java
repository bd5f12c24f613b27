package com.braterix.Assist;

import com.vallenix.ads.Ads;
import com.vallenix.ads.VideoAds;

import java.util.Arrays;

public final class B
{
	// Description	:	광고 설정 (Ads, VideoAds 가 읽는 슬롯 순서와 매체 사용 여부)
	//
	// Notes		:	광고 키는 여기서 설정하지 않는다.

	private B()
	{
	}

	/**
	 * Interstitials: every slot asks Cauly, the network this app sets up (AppStartActivity), and a
	 * Cauly failure falls back to AdMob. Networks the app does not set up are switched off, so a
	 * slot never reaches them.
	 */
	public static void AdsSet()
	{
		Arrays.fill(Ads.GetInstance().m_Slot, Ads.카울리);
		// This is read only when a slot's Cauly request fails. AdMob has no off switch here, so
		// the fallback stays reachable.
		Ads.카울리실패시광고 = Ads.애드몹;

		Ads.카울리_OFF = false;
		// TNK stays on, although no slot names it after the fill above.
		Ads.TNK_OFF = false;
		Ads.인모비_OFF = true;
		Ads.메조미디어_OFF = true;
		Ads.나스미디어_OFF = true;
		Ads.앱러빈_OFF = true;
	}

	/**
	 * Rewarded video: every slot asks Unity Ads (4), which VideoAds falls back to anyway; the
	 * other video networks are switched off.
	 */
	public static void VideoAdsSet()
	{
		// Every slot is filled, so the order of the slots no longer matters for video.
		Arrays.fill(VideoAds.GetInstance().m_Slot, Ads.유니티애드);

		VideoAds.메조미디어_OFF = true;
		VideoAds.벙글_OFF = true;
		VideoAds.앱러빈_OFF = true;
	}
}
