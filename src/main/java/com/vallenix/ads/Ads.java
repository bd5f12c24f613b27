/*
 * Rotates full-screen ads across several ad networks, loading one ahead of time and showing it
 * when asked, with a single shared instance holding all state. LoadAD picks the next network from
 * the slot table, swaps in AdMob if that network is switched off, and starts a load on the UI
 * thread. Each network's listener sets or clears its own loaded flag, and a failed load hands off
 * to fn_광고로드실패. ShowAD shows the target's ad if it is loaded, or else the first loaded ad in a
 * fixed order. Every close or give-up path calls the caller's AdsListener.onClosed once and then
 * drops the listener.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.admixer.AdInfo;
import com.admixer.InterstitialAd;
import com.admixer.InterstitialAdListener;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dorretec.android.listner.AdInterstitalListener;
import com.dorretec.android.listner.AdListner;
import com.dorretec.android.view.AdInterstitialView;
import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;

import java.util.Arrays;
import java.util.Map;

public class Ads
{
	/**
	 * Length of m_Slot; m_iIndex wraps back to 0 when it reaches this value.
	 */
	public static final int 슬롯개수 = 10;

	/**
	 * Network ids stored in m_Slot and m_iTarget; only 1, 2, 3, 6, 7, 8, 10 and 11 have load code,
	 * and any other id goes straight to the failure fallback.
	 */
	public static final int 애드몹 = 1;
	public static final int 카울리 = 2;
	public static final int 인모비 = 3;
	public static final int 유니티애드 = 4;
	public static final int 애드클로니 = 5;
	public static final int 메조미디어 = 6;
	public static final int TNK = 7;
	public static final int 나스미디어 = 8;
	public static final int 벙글 = 9;
	public static final int 앱러빈 = 10;
	public static final int 메조동영상 = 11;

	/**
	 * Keys and codes for each network, set by the caller before the matching network is first
	 * loaded, since the loaders read them when they build their objects.
	 */
	public static String 애드몹_전면광고키;
	public static String 카울리_전면광고키;
	public static long 인모비_전면광고키;
	public static String 인모비_계정아이디;
	public static String 메조미디어_퍼블리셔코드 = null;
	public static String 메조미디어_미디어코드 = null;
	public static String 메조미디어_섹션코드 = null;

	public static String 애드믹서_전면광고키;

	/**
	 * Switches read by fn_매체사용체크; a switched-off network is replaced by AdMob, which has no
	 * switch. 앱러빈_OFF is also read by onCreate to skip SDK start-up.
	 */
	public static boolean 카울리_OFF = false;
	public static boolean 인모비_OFF = false;
	public static boolean 메조미디어_OFF = false;
	public static boolean TNK_OFF = false;
	public static boolean 나스미디어_OFF = false;
	public static boolean 앱러빈_OFF = false;

	// 6:메조미디어, 그 외:애드몹
	public static int 카울리실패시광고 = 애드몹;

	private static Ads m_instance;
	Activity m_Activity;

	com.google.android.gms.ads.InterstitialAd m_Admob;
	AdRequest m_AdmobRequest;
	CaulyInterstitialAd m_Cauly;
	InMobiInterstitial m_Inmobi;
	AdInterstitialView m_Mezzo;
	InterstitialAd m_AdMixer;
	AppLovinInterstitialAdDialog m_AppLovin;
	AppLovinAd m_AppLovinCurrentAd;

	/**
	 * One loaded flag per network, set by that network's load listener (or set at once for the two
	 * 메조 types) and cleared when its ad is shown or fails.
	 */
	boolean m_b로드_애드몹, m_b로드_카울리, m_b로드_인모비;
	boolean m_b로드_메조미디어;
	boolean m_b로드_TNK;
	boolean m_b로드_애드믹서;
	boolean m_b로드_앱러빈;
	boolean m_b로드_메조동영상;

	/**
	 * Records whether the last 메조동영상 show started the video player.
	 */
	boolean m_b전면광고_메조동영상;

	AdsListener m_AdsListener;
	/**
	 * True from a LoadAD call until the next ShowAD, so repeated LoadAD calls in between do
	 * nothing.
	 */
	boolean m_b로드요청;
	public boolean m_b로그 = true;
	/**
	 * Network id for each turn of the rotation; every slot starts as AdMob, and callers may
	 * overwrite entries through this public field.
	 */
	public int[] m_Slot;
	/**
	 * Next slot to read; it moves on once per accepted LoadAD call.
	 */
	int m_iIndex = 0;

	/**
	 * Network chosen for the current load and for the next ShowAD.
	 */
	int m_iTarget = 애드몹;

	private Ads()
	{
		// Filling with AdMob means a caller who never edits the table gets AdMob on every turn.
		m_Slot = new int[슬롯개수];
		Arrays.fill(m_Slot, 애드몹);
	}

	/**
	 * Returns one shared object, created on the first call.
	 */
	public static Ads GetInstance()
	{
		if (m_instance == null)
			m_instance = new Ads();
		return m_instance;
	}

	/**
	 * Must run before LoadAD or ShowAD, because both post work through m_Activity.
	 */
	public void onCreate(Activity a)
	{
		m_Activity = a;

		if (!앱러빈_OFF)
			AppLovinSdk.initializeSdk(m_Activity);
	}

	/**
	 * Reports whether the current target already has an ad waiting; target 8 is answered by the
	 * AdMixer flag, and any id without a flag gives false.
	 */
	public boolean isLoadAds()
	{
		return (m_iTarget == 애드몹 ? m_b로드_애드몹:
			(m_iTarget == 카울리 ? m_b로드_카울리:
			(m_iTarget == 인모비 ? m_b로드_인모비:
			(m_iTarget == 메조미디어 ? m_b로드_메조미디어:
			(m_iTarget == 메조동영상 ? m_b로드_메조동영상:
			(m_iTarget == TNK ? m_b로드_TNK:
			(m_iTarget == 나스미디어 ? m_b로드_애드믹서:
			(m_iTarget == 앱러빈 ? m_b로드_앱러빈:false))))))));
	}

	/**
	 * Replaces the target with AdMob when its network is switched off; 메조동영상 follows the same
	 * 메조미디어_OFF switch as 메조미디어, and AdMob and unknown ids are left as they are.
	 */
	public void fn_매체사용체크()
	{
		if (m_iTarget == 카울리)
		{
			if (카울리_OFF)
				m_iTarget = 애드몹;
		}
		else if (m_iTarget == 인모비)
		{
			if (인모비_OFF)
				m_iTarget = 애드몹;
		}
		else if (m_iTarget == 메조미디어)
		{
			if (메조미디어_OFF)
				m_iTarget = 애드몹;
		}
		else if (m_iTarget == 메조동영상)
		{
			if (메조미디어_OFF)
				m_iTarget = 애드몹;
		}
		else if (m_iTarget == TNK)
		{
			if (TNK_OFF)
				m_iTarget = 애드몹;
		}
		else if (m_iTarget == 나스미디어)
		{
			if (나스미디어_OFF)
				m_iTarget = 애드몹;
		}
		else if (m_iTarget == 앱러빈)
		{
			if (앱러빈_OFF)
				m_iTarget = 애드몹;
		}
	}

	public void LoadAD()
	{
		if (m_b로드요청)
			return;
		m_b로드요청 = true;

		// Pick the slot, apply the switches, then advance; for example, at index 9 the target is
		// m_Slot[9] and the index wraps to 0.
		m_iTarget = m_Slot[m_iIndex];
		fn_매체사용체크();
		m_iIndex++;
		if (m_iIndex >= 슬롯개수)
			m_iIndex = 0;

		// An ad already loaded for this target is kept instead of being requested again.
		if (isLoadAds())
		{
			if (m_b로그)
				Log.d("palways", "로드된 광고가 있음");
		}
		else
		{
			fn_광고로드();
		}
	}

	/**
	 * Calls the loader for m_iTarget on the UI thread, where the ad SDK objects are created and
	 * used.
	 */
	private void fn_광고로드()
	{
		m_Activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (m_iTarget == 애드몹)
				{
					if (m_b로그)
						Log.d("palways", "애드몹 로드 요청");
					Load_Admob();
				}
				else if (m_iTarget == 카울리)
				{
					if (m_b로그)
						Log.d("palways", "카울리 로드 요청");
					Load_Cauly();
				}
				else if (m_iTarget == 인모비)
				{
					if (m_b로그)
						Log.d("palways", "인모비 로드 요청");
					Load_Inmobi();
				}
				else if (m_iTarget == 메조미디어)
				{
					if (m_b로그)
						Log.d("palways", "메조미디어 로드 요청");
					Load_Mezzo();
				}
				else if (m_iTarget == 메조동영상)
				{
					if (m_b로그)
						Log.d("palways", "메조미디어 동영상 로드 요청");
					Load_MezzoVideo();
				}
				else if (m_iTarget == TNK)
				{
					if (m_b로그)
						Log.d("palways", "TNK 로드 요청");
					Load_Tnk();
				}
				else if (m_iTarget == 나스미디어)
				{
					if (m_b로그)
						Log.d("palways", "애드믹서 로드 요청");
					Load_AdMixer();
				}
				else if (m_iTarget == 앱러빈)
				{
					if (m_b로그)
						Log.d("palways", "앱러빈 로드 요청");
					// Clearing the stored AppLovin ad first means ShowAD can only use an ad from
					// this load.
					m_AppLovinCurrentAd = null;
					Load_AppLovin();
				}
				else
				{
					// Ids with no loader, such as 4, 5 or 9, are treated as a failed load so that
					// the fallback picks AdMob.
					if (m_b로그)
						Log.d("palways", "광고 로드 요청 에러 - " + m_iTarget);
					fn_광고로드실패();
				}
			}
		});
	}

	/**
	 * Fallback after a failed load. Only a Cauly failure can go to 메조미디어, and only when 카울리실패시광고
	 * is 6 and 메조미디어 is not switched off; every other case goes to AdMob. AdMob's own failure
	 * listener does not call this, so the fallback cannot loop on AdMob.
	 */
	private void fn_광고로드실패()
	{
		// Reached from the Cauly, InMobi, TNK, AdMixer and AppLovin failure listeners and from
		// fn_광고로드 for unknown ids.
		if (m_iTarget == 카울리 && 카울리실패시광고 == 메조미디어)
			m_iTarget = 메조미디어;
		else
			m_iTarget = 애드몹;
		fn_매체사용체크();

		if (isLoadAds())
		{
			if (m_b로그)
				Log.d("palways", "광고로드실패 - 로드된 광고가 있음");
		}
		else
		{
			fn_광고로드();
		}
	}

	/**
	 * Clears m_b로드요청 first so the next LoadAD starts a new load, and stores the listener that the
	 * close callbacks notify.
	 */
	public void ShowAD(AdsListener listener)
	{
		m_b로드요청 = false;
		m_AdsListener = listener;

		m_Activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Shows the target's own ad only if its flag is set; otherwise ShowAD_Loaded falls
				// back to whatever else is loaded.
				if (m_iTarget == 애드몹)
				{
					if (m_b로드_애드몹)
					{
						if (m_b로그)
							Log.d("palways", "ShowAD 애드몹 보기");
						m_Admob.show();
						m_b로드_애드몹 = false;
					}
					else
						ShowAD_Loaded();
				}
				else if (m_iTarget == 카울리)
				{
					if (m_b로드_카울리)
					{
						if (m_b로그)
							Log.d("palways", "ShowAD 카울리 보기");
						m_Cauly.show();
						m_b로드_카울리 = false;
					}
					else
						ShowAD_Loaded();
				}
				else if (m_iTarget == 나스미디어)
				{
					if (m_b로드_애드믹서)
					{
						if (m_b로그)
							Log.d("palways", "ShowAD 애드믹서 보기");
						m_AdMixer.showInterstitial();
						m_b로드_애드믹서 = false;
					}
					else
						ShowAD_Loaded();
				}
				else if (m_iTarget == 메조미디어)
				{
					if (m_b로드_메조미디어)
					{
						if (m_b로그)
							Log.d("palways", "ShowAD 메조미디어 보기");
						m_Mezzo.setAdViewCode(메조미디어_퍼블리셔코드, 메조미디어_미디어코드, 메조미디어_섹션코드);
						m_Mezzo.ShowInterstitialView();
						m_b로드_메조미디어 = false;
					}
					else
						ShowAD_Loaded();
				}
				else if (m_iTarget == 메조동영상)
				{
					if (m_b로드_메조동영상)
					{
						if (m_b로그)
							Log.d("palways", "ShowAD 메조미디어 동영상 보기");
						// The video path needs VideoAds' switch to be on and its publisher code to
						// be set; if not, the flag is still cleared and a loaded ad from another
						// network is shown.
						if (VideoAds.메조미디어_OFF || VideoAds.메조미디어_퍼블리셔코드 == null)
						{
							if (m_b로그)
								Log.d("palways", "메조미디어 동영상 보기 에러 - 코드 없음 또는 사용 안함");
							m_b전면광고_메조동영상 = false;
							ShowAD_Loaded();
						}
						else
						{
							m_b전면광고_메조동영상 = true;
							// MezzoVideoPlayer takes over from here, so no close callback in this
							// class reports the end of the video.
							m_Activity.startActivity(new Intent(m_Activity, MezzoVideoPlayer.class));
						}
						m_b로드_메조동영상 = false;
					}
					else
						ShowAD_Loaded();
				}
				else if (m_iTarget == 인모비)
				{
					if (m_b로드_인모비)
					{
						if (m_b로그)
							Log.d("palways", "ShowAD 인모비 보기");
						m_Inmobi.show();
						m_b로드_인모비 = false;
					}
					else
						ShowAD_Loaded();
				}
				else if (m_iTarget == TNK)
				{
					if (m_b로드_TNK)
					{
						if (m_b로그)
							Log.d("palways", "ShowAD TNK 보기");
						TnkSession.showInterstitialAd(m_Activity, "__tnk_cpc__");
						m_b로드_TNK = false;
					}
					else
						ShowAD_Loaded();
				}
				else if (m_iTarget == 앱러빈)
				{
					// AppLovin needs both the flag and the ad from adReceived, because
					// showAndRender is given that ad object.
					if (m_b로드_앱러빈 && m_AppLovinCurrentAd != null)
					{
						if (m_b로그)
						{
							Log.d("palways", "m_AppLovin.isAdReadyToDisplay() - " + m_AppLovin.isAdReadyToDisplay());
							Log.d("palways", "ShowAD 앱러빈 보기");
						}
						m_AppLovin.showAndRender(m_AppLovinCurrentAd);
						m_b로드_앱러빈 = false;
					}
					else
						ShowAD_Loaded();
				}
				else
				{
					if (m_b로그)
						Log.d("palways", "ShowAD 광고 보기 요청 에러 - " + m_iTarget);
					ShowAD_Loaded();
				}
			}
		});
	}

	/**
	 * Shows the first loaded ad in the order AdMob, Cauly, 메조미디어, AdMixer, InMobi, TNK, AppLovin.
	 * If none is loaded, the caller is told the ad closed so it never waits on an ad that will not
	 * appear.
	 */
	public void ShowAD_Loaded()
	{
		m_Activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (m_b로드_애드몹)
				{
					if (m_b로그)
						Log.d("palways", "ShowAD_Loaded 애드몹 보기");
					m_Admob.show();
					m_b로드_애드몹 = false;
				}
				else if (m_b로드_카울리)
				{
					if (m_b로그)
						Log.d("palways", "ShowAD_Loaded 카울리 보기");
					m_Cauly.show();
					m_b로드_카울리 = false;
				}
				else if (m_b로드_메조미디어)
				{
					if (m_b로그)
						Log.d("palways", "ShowAD_Loaded 메조미디어 보기");
					m_Mezzo.setAdViewCode(메조미디어_퍼블리셔코드, 메조미디어_미디어코드, 메조미디어_섹션코드);
					m_Mezzo.ShowInterstitialView();
					m_b로드_메조미디어 = false;
				}
				else if (m_b로드_애드믹서)
				{
					if (m_b로그)
						Log.d("palways", "ShowAD_Loaded 애드믹서 보기");
					m_AdMixer.showInterstitial();
					m_b로드_애드믹서 = false;
				}
				else if (m_b로드_인모비)
				{
					if (m_b로그)
						Log.d("palways", "ShowAD_Loaded 인모비 보기");
					m_Inmobi.show();
					m_b로드_인모비 = false;
				}
				else if (m_b로드_TNK)
				{
					if (m_b로그)
						Log.d("palways", "ShowAD_Loaded TNK 보기");
					TnkSession.showInterstitialAd(m_Activity, "__tnk_cpc__");
					m_b로드_TNK = false;
				}
				else if (m_b로드_앱러빈 && m_AppLovinCurrentAd != null)
				{
					if (m_b로그)
						Log.d("palways", "ShowAD_Loaded 앱러빈 보기");
					m_AppLovin.showAndRender(m_AppLovinCurrentAd);
					m_b로드_앱러빈 = false;
				}
				else
				{
					if (m_b로그)
						Log.d("palways", "ShowAD_Loaded 광고 보기 실패");
					// The same onClosed-then-null step as the network close listeners, so the
					// caller is notified at most once per ShowAD.
					if (m_AdsListener != null)
						m_AdsListener.onClosed();
					m_AdsListener = null;
				}
			}
		});
	}

	private void Load_Admob()
	{
		// The AdMob object and its request are built once, on the first load, and reused for every
		// later load.
		if (m_Admob == null)
		{
			m_AdmobRequest = new AdRequest.Builder().build();

			m_Admob = new com.google.android.gms.ads.InterstitialAd(m_Activity);
	        m_Admob.setAdUnitId(애드몹_전면광고키);
	        m_Admob.setAdListener(AdmobListener);
		}
        m_Admob.loadAd(m_AdmobRequest);
	}

	/**
	 * The Cauly object is built once with its key and listener; each call only requests a new ad.
	 */
	private void Load_Cauly()
	{
		if (m_Cauly == null)
		{
			CaulyAdInfo adInfo = new CaulyAdInfoBuilder(카울리_전면광고키).build();
			m_Cauly = new CaulyInterstitialAd();
			m_Cauly.setAdInfo(adInfo);
			m_Cauly.setInterstialAdListener(CaulyListener);
		}
		m_Cauly.requestInterstitialAd(m_Activity);
	}

	private void Load_Inmobi()
	{
		if (m_Inmobi == null)
		{
			// The InMobi SDK is started only once, just before the first InMobi object is created.
			InMobiSdk.init(m_Activity, 인모비_계정아이디);
			m_Inmobi = new InMobiInterstitial(m_Activity, 인모비_전면광고키, InmobiListener);
		}
		m_Inmobi.load();
	}

	/**
	 * Marks 메조미디어 as loaded without a network request, since its ad is fetched when shown; a
	 * failure then arrives through MezzoAdListener during the show.
	 */
	private void Load_Mezzo()
	{
		if (m_Mezzo == null)
		{
			m_Mezzo = new AdInterstitialView(m_Activity);
			m_Mezzo.setAdListner(MezzoAdListener);
			m_Mezzo.setInterstitalListener(MezzoInterstitalListener);
			m_Mezzo.setViewStyle(0);
		}
		m_b로드_메조미디어 = true;
		if (m_b로그)
			Log.d("palways", "메조미디어 무조건 로드 성공");
		// Also loads an AdMob ad, so ShowAD_Loaded has something to fall back on if the 메조 show
		// fails.
		if (!m_b로드_애드몹)
			Load_Admob();
	}

	/**
	 * Like Load_Mezzo, the video is marked ready without a request, and an AdMob ad is loaded as a
	 * backup.
	 */
	private void Load_MezzoVideo()
	{
		m_b로드_메조동영상 = true;
		if (m_b로그)
			Log.d("palways", "메조미디어 동영상 무조건 로드 성공");
		if (!m_b로드_애드몹)
			Load_Admob();
	}

	/**
	 * TNK keeps the prepared ad in its session; TnkListener sets the flag when it is ready.
	 */
	private void Load_Tnk()
	{
        TnkSession.prepareInterstitialAd(m_Activity, "__tnk_cpc__", TnkListener);
	}

	/**
	 * Unlike the other loaders, this builds a new AdMixer object and settings on every call,
	 * replacing the one held before.
	 */
	private void Load_AdMixer()
	{
		AdInfo info = new AdInfo(애드믹서_전면광고키);
		info.setInterstitialTimeout(5);
		info.setMaxRetryCountInSlot(-1);
		info.setBackgroundAlpha(true);

		m_AdMixer = new InterstitialAd(m_Activity);
		m_AdMixer.setAdInfo(info, m_Activity);
		m_AdMixer.setInterstitialAdListener(AdMixListener);

		m_AdMixer.loadInterstitial();
	}

	/**
	 * The AppLovin dialog is created once; each load asks the SDK's ad service for a new
	 * interstitial, which arrives in AppLovinLoadListener.
	 */
	private void Load_AppLovin()
	{
		if (m_AppLovin == null)
		{
			m_AppLovin = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(m_Activity), m_Activity);

			m_AppLovin.setAdDisplayListener(AppLovinDisplayListener);
			m_AppLovin.setAdClickListener(AppLovinClickListener);
		}
		AppLovinSdk.getInstance(m_Activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, AppLovinLoadListener);
	}

	/**
	 * The AdMob load result only changes the flag; a failed AdMob load does not start another
	 * load.
	 */
	private final AdListener AdmobListener = new AdListener()
	{
		@Override
		public void onAdClosed()
		{
			super.onAdClosed();
			if (m_AdsListener != null)
				m_AdsListener.onClosed();
			m_AdsListener = null;
		}

		@Override
		public void onAdFailedToLoad(int errorCode)
		{
			super.onAdFailedToLoad(errorCode);
			if (m_b로그)
				Log.d("palways", "애드몹 로드 실패 - " + errorCode);
			m_b로드_애드몹 = false;
		}

		@Override
		public void onAdLeftApplication()
		{
			super.onAdLeftApplication();
		}

		@Override
		public void onAdOpened()
		{
			super.onAdOpened();
		}

		@Override
		public void onAdLoaded()
		{
			super.onAdLoaded();
			if (m_b로그)
				Log.d("palways", "애드몹 로드 성공");
			m_b로드_애드몹 = true;
		}
	};

	/**
	 * A Cauly failure starts the fallback, which may go to 메조미디어 according to 카울리실패시광고.
	 */
	private final CaulyInterstitialAdListener CaulyListener = new CaulyInterstitialAdListener()
	{
		@Override
		public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd)
		{
			if (m_b로그)
				Log.d("palways", "카울리 로드 성공");
			m_b로드_카울리 = true;
		}

		@Override
		public void onLeaveInterstitialAd(CaulyInterstitialAd caulyinterstitialad)
		{
		}

		@Override
		public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd caulyinterstitialad, int errCode, String errMsg)
		{
			if (m_b로그)
				Log.d("palways", "카울리 로드 실패 - " + errMsg);
			m_b로드_카울리 = false;
			fn_광고로드실패();
		}

		@Override
		public void onClosedInterstitialAd(CaulyInterstitialAd ad)
		{
			if (m_AdsListener != null)
				m_AdsListener.onClosed();
			m_AdsListener = null;
		}
	};

	/**
	 * Only load success and failure, display failure and dismissal act; a display failure ends the
	 * show just like a close.
	 */
	private final InMobiInterstitial.InterstitialAdListener2 InmobiListener = new InMobiInterstitial.InterstitialAdListener2()
	{
		@Override
		public void onAdReceived(InMobiInterstitial inmobiinterstitial)
		{
		}

		@Override
		public void onAdLoadSucceeded(InMobiInterstitial inmobiinterstitial)
		{
			if (m_b로그)
				Log.d("palways", "인모비 로드 성공");
			m_b로드_인모비 = true;
		}

		@Override
		public void onAdLoadFailed(InMobiInterstitial inmobiinterstitial, InMobiAdRequestStatus inmobiadrequeststatus)
		{
			if (m_b로그)
				Log.d("palways", "인모비 로드 실패 - " + inmobiadrequeststatus.getMessage());
			m_b로드_인모비 = false;
			fn_광고로드실패();
		}

		@Override
		public void onAdRewardActionCompleted(InMobiInterstitial inmobiinterstitial, Map<Object, Object> map)
		{
		}

		@Override
		public void onAdDisplayed(InMobiInterstitial inmobiinterstitial)
		{
		}

		@Override
		public void onAdDisplayFailed(InMobiInterstitial inmobiinterstitial)
		{
			if (m_b로그)
				Log.d("palways", "인모비 - onAdDisplayFailed");
			if (m_AdsListener != null)
				m_AdsListener.onClosed();
			m_AdsListener = null;
		}

		@Override
		public void onAdWillDisplay(InMobiInterstitial inmobiinterstitial)
		{

		}

		@Override
		public void onAdDismissed(InMobiInterstitial inmobiinterstitial)
		{
			if (m_AdsListener != null)
				m_AdsListener.onClosed();
			m_AdsListener = null;
		}

		@Override
		public void onAdInteraction(InMobiInterstitial inmobiinterstitial, Map<Object, Object> map)
		{
		}

		@Override
		public void onUserLeftApplication(InMobiInterstitial inmobiinterstitial)
		{

		}
	};

	/**
	 * A non-zero code from 메조미디어 comes after the ad was marked loaded, so the flag is cleared and
	 * another loaded ad is shown instead.
	 */
	private final AdListner MezzoAdListener = new AdListner()
	{
		@Override
		public void onChargeableBannerType(View view, boolean bCharge)
		{

		}

		@Override
		public void onFailedToReceive(View view, int iCode)
		{
			if (m_b로그)
			{
				Log.d("palways", " 메조미디어 onFailedToReceive : Code = " + iCode);
				switch (iCode) {
					case -2000:
						Log.d("palways", " 메조미디어 에러 : AD_NOT_SUPPORT_VERSION");
						break;
					case -1000:
						Log.d("palways", " 메조미디어 에러 : AD_INTERVAL");
						break;
					case -900:
						Log.d("palways", " 메조미디어 에러 : CREATIVE_ERROR");
						break;
					case -800:
						Log.d("palways", " 메조미디어 에러 : AD_ETC_ERROR");
						break;
					case -700:
						Log.d("palways", " 메조미디어 에러 : Man 해당 ID의 광고가 존재하지 않음");
						break;
					case -600:
						Log.d("palways", " 메조미디어 에러 : Man 해당 ID 값이 정상적이지 않음");
						break;
					case -500:
						Log.d("palways", " 메조미디어 에러 : Man Window ID 값 오류");
						break;
					case -400:
						Log.d("palways", " 메조미디어 에러 : Man App ID 값 오류");
						break;
					case -300:
						Log.d("palways", " 메조미디어 에러 : Man API 타입 오류");
						break;
					case -200:
						Log.d("palways", " 메조미디어 에러 : Man 광고 서버 에러");
						break;
					case -100:
						Log.d("palways", " 메조미디어 에러 : Network 에러");
						break;
					case 0:
						Log.d("palways", " 메조미디어 성공");
						break;
					default:
						break;
				}
			}
			// Code 0 is success and leaves everything as it is; every other code, listed in the
			// switch or not, counts as failure.
			if (iCode != 0)
			{
				m_b로드_메조미디어 = false;
				ShowAD_Loaded();
			}
		}
	};

	/**
	 * Any interstitial callback from 메조미디어, whatever its code, is treated as the ad closing.
	 */
	private final AdInterstitalListener MezzoInterstitalListener = new AdInterstitalListener()
	{
		@Override
		public void onInterstitalToReceive(View view, int iCode)
		{
			if (m_AdsListener != null)
				m_AdsListener.onClosed();
			m_AdsListener = null;
		}
	};

	/**
	 * TNK load results set the flag or start the fallback; closing notifies the caller.
	 */
	private final TnkAdListener TnkListener = new TnkAdListener()
	{
		@Override
		public void onClose(int iType)
		{
			if (m_AdsListener != null)
				m_AdsListener.onClosed();
			m_AdsListener = null;
		}

		@Override
		public void onLoad()
		{
			if (m_b로그)
				Log.d("palways", "TNK 로드 성공");
			m_b로드_TNK = true;
		}

		@Override
		public void onFailure(int errorcode)
		{
			if (m_b로그)
				Log.d("palways", "TNK 로드 실패 - " + errorcode);
			m_b로드_TNK = false;
			fn_광고로드실패();
		}

		@Override
		public void onShow()
		{

		}
	};

	/**
	 * Click and shown events are ignored; only load results and close change state.
	 */
	private final InterstitialAdListener AdMixListener = new InterstitialAdListener()
	{
		@Override
		public void onLeftClicked(String adapterName, InterstitialAd interstitialAd)
		{

		}

		@Override
		public void onRightClicked(String adapterName, InterstitialAd interstitialAd)
		{

		}

		@Override
		public void onInterstitialAdReceived(String adapterName, InterstitialAd interstitialAd)
		{
			if (m_b로그)
				Log.d("palways", "애드믹서 로드 성공");
			m_b로드_애드믹서 = true;
		}

		@Override
		public void onInterstitialAdFailedToReceive(int errorcode, String message, InterstitialAd interstitialAd)
		{
			if (m_b로그)
				Log.d("palways", "애드믹서 로드 실패 - " + message);
			m_b로드_애드믹서 = false;
			fn_광고로드실패();
		}

		@Override
		public void onInterstitialAdShown(String adapterName, InterstitialAd interstitialAd)
		{

		}

		@Override
		public void onInterstitialAdClosed(InterstitialAd interstitialAd)
		{
			if (m_AdsListener != null)
				m_AdsListener.onClosed();
			m_AdsListener = null;
		}
	};

	/**
	 * The received ad is stored together with the flag because showAndRender needs that object; a
	 * failure clears both before the fallback.
	 */
	private final AppLovinAdLoadListener AppLovinLoadListener = new AppLovinAdLoadListener()
    {
        @Override
        public void adReceived(AppLovinAd ad)
        {
            if (m_b로그)
				Log.d("palways", "앱러빈 로드 성공");
			m_b로드_앱러빈 = true;
			m_AppLovinCurrentAd = ad;
        }

        @Override
        public void failedToReceiveAd(int errorCode)
        {
            if (m_b로그)
				Log.d("palways", "앱러빈 로드 실패 - " + errorCode);
			m_b로드_앱러빈 = false;
			m_AppLovinCurrentAd = null;
			fn_광고로드실패();
        }
    };

    /**
     * adHidden is the AppLovin close event that releases the caller's listener.
     */
    private final AppLovinAdDisplayListener AppLovinDisplayListener = new AppLovinAdDisplayListener()
    {
        @Override
        public void adDisplayed(AppLovinAd ad)
        {
        	if (m_b로그)
				Log.d("palways", "앱러빈 adDisplayed");
        }

        @Override
        public void adHidden(AppLovinAd ad)
        {
        	if (m_b로그)
				Log.d("palways", "앱러빈 adHidden");

			if (m_AdsListener != null)
				m_AdsListener.onClosed();
			m_AdsListener = null;
        }
    };

	private final AppLovinAdClickListener AppLovinClickListener = new AppLovinAdClickListener()
    {
        @Override
        public void adClicked(AppLovinAd ad)
        {
        	if (m_b로그)
				Log.d("palways", "앱러빈 adClicked");
        }
    };

	/**
	 * Converts dp to pixels using the screen's horizontal dpi over the 160 dpi baseline; for
	 * example, 10 dp at an xdpi of 320 gives round(10 × 2.0) = 20 pixels.
	 */
	public int dpToPx(int dp)
	{
		DisplayMetrics displayMetrics = m_Activity.getResources().getDisplayMetrics();
		return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
	}
}
