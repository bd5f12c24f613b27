/*
 * Singleton that chooses which network plays a video and reports one watched or not-watched result
 * to the caller. The static keys and off switches must be set before onCreate. onCreate stores the
 * activity, always initialises Unity Ads, and initialises Vungle and AppLovin unless they are
 * switched off. Play records the zone and listener, picks a network from m_Slot at the rotating
 * index, and falls back to Unity Ads when that network is off, unconfigured or not ready. Each
 * network's completion callback passes the outcome to m_VideoAdsListener and clears it, so one
 * result ends a request.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import java.util.Arrays;

public class VideoAds 
{
	/**
	 * Created on the first GetInstance call.
	 */
	private static VideoAds m_instance = null;

	//====================================================== 광고 키 : 시작
	public static String 벙글키;
	
	public static String 유니티키;
	public static String 유니티존1;
	public static String 유니티존2;
	public static String 유니티존3;

	public static String 메조미디어_퍼블리셔코드;
	public static String 메조미디어_미디어코드;		// App에 따라 다른  코드 입력하세요
	public static String 메조미디어_섹션코드;		// App에 따라 다른  코드 입력하세요	

	// 광고 빼기 기능
	public static boolean 메조미디어_OFF;
	public static boolean 벙글_OFF;
	public static boolean 앱러빈_OFF;
	//====================================================== 광고 키 : 끝

	
	
	//==========================================
	public int[] m_Slot = new int[10];	// 4:UNITY 6,11:MEZZO 9:VUNGLE 10:AppLovin

	/**
	 * Held from Play until a network reports. MezzoVideoPlayer also reads and clears it.
	 */
	VideoAdsListener m_VideoAdsListener;
	Activity m_Activity;
	
	/**
	 * Slot used by the next Play, kept within 0..9 by fn_다음슬롯인덱스.
	 */
	int m_iIndex = 0;
	public static VideoAds GetInstance()
	{
		if(m_instance==null)
			m_instance = new VideoAds();
		return m_instance;
	}

	private VideoAds()
	{
		// Every slot starts as Ads.유니티애드, so until a caller rewrites the public m_Slot, every Play
		// goes to Unity Ads.
		Arrays.fill(m_Slot, Ads.유니티애드);
	}

    public void onCreate(Activity activity) 
    {
    	m_Activity = activity;
    	
		UnityAds.init(m_Activity, 유니티키, UnityAdsListener);

		if(벙글_OFF == false)
		{
			VunglePub.getInstance().init(m_Activity, 벙글키);
			VunglePub.getInstance().setEventListeners(VungleListener);
		}

		if(앱러빈_OFF == false)
		{
			m_AppLovinVideo = AppLovinIncentivizedInterstitial.create(m_Activity);
			m_AppLovinVideo.preload(AppLovinLoadListener);
		}
    }

	public void onPause() 
	{
		if(벙글_OFF == false)
			VunglePub.getInstance().onPause();
	}

	/**
	 * Needs onCreate to have run first, since it passes the stored activity to Unity Ads.
	 */
	public void onResume() 
	{
		UnityAds.changeActivity(m_Activity);

		if(벙글_OFF == false)
			VunglePub.getInstance().onResume();
	}

	/**
	 * Wraps after the last slot: index 9 becomes 10 and resets to 0, so ten Play calls visit each
	 * slot once.
	 */
	private void fn_다음슬롯인덱스()
	{
		m_iIndex++;
		if(m_iIndex >= 10)
			m_iIndex = 0;
	}
	
	/**
	 * Zones 1 to 3 select 유니티존1 to 유니티존3 in PlayUnityAds. Any other value, or a null zone key,
	 * leaves Unity's current zone unchanged.
	 */
	int m_iZone = 1;
	public void Play(int iZone, VideoAdsListener videoAdsListener)
	{
		m_iZone 				= iZone;
		m_VideoAdsListener  	= videoAdsListener;

		
		int iNetwork = m_Slot[m_iIndex];

		if(iNetwork == Ads.유니티애드)
			PlayUnityAds();
		else if((iNetwork == Ads.메조동영상) || (iNetwork == Ads.메조미디어))
		{
			// Mezzo falls back when it is switched off or the publisher code is null; the media
			// and section codes are not checked.
			if(메조미디어_OFF)
			{
				PlayUnityAds();
			}
			else if(메조미디어_퍼블리셔코드 == null)
			{
				PlayUnityAds();
			}
			else
			{
				PlayMezzo();
			}
		}
		else if(iNetwork == Ads.벙글)
		{
			if(벙글_OFF)
			{
				PlayUnityAds();
			}
			else if(벙글키 == null)
			{
				PlayUnityAds();
			}
			else
			{
				PlayVungle();
			}
		}
		else if(iNetwork == Ads.앱러빈)
		{
			if(앱러빈_OFF)
			{
				PlayUnityAds();
			}
			else
			{
				PlayAppLovin();
			}
		}
		else
			PlayUnityAds();
		
		// The index advances whatever network was chosen, fallbacks included, and before the ad
		// has finished.
		fn_다음슬롯인덱스();
	}

	private final IUnityAdsListener UnityAdsListener = new IUnityAdsListener()
	{
		@Override
		public void onHide() 
		{
		}

		@Override
		public void onShow() 
		{
		}

		@Override
		public void onFetchCompleted() 
		{
		}

		@Override
		public void onFetchFailed() 
		{
		}
		
		@Override
		public void onVideoStarted() 
		{
		}
		
		@Override
		public void onVideoCompleted(String rewardItemKey, boolean skipped) 
		{
			if(m_VideoAdsListener != null)
			{
				// A skipped video reports false and a full view reports true.
				m_VideoAdsListener.onVideoView(!skipped);
				m_VideoAdsListener = null;
			}
		}
	};

	public void PlayUnityAds()
	{
		// When Unity cannot show, the result is false immediately, on the calling thread, and no
		// video plays.
		if(!UnityAds.canShow())
		{
			if(m_VideoAdsListener != null)
			{
				m_VideoAdsListener.onVideoView(false);
				m_VideoAdsListener = null;
			}
		}
		else
		{
			// canShow is checked on the caller's thread, but the zone and show calls are posted to
			// the UI thread.
			m_Activity.runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					if((m_iZone == 1) && (유니티존1 != null))
						UnityAds.setZone(유니티존1);
					else if((m_iZone == 2) && (유니티존2 != null))
						UnityAds.setZone(유니티존2);
					else if((m_iZone == 3) && (유니티존3 != null))
						UnityAds.setZone(유니티존3);

					UnityAds.show();
				}
			});
		}
	}

	public void PlayMezzo()
	{
		m_Activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// Clearing the flag makes MezzoVideoPlayer report to m_VideoAdsListener rather
				// than to the Ads listener.
				Ads.GetInstance().m_b전면광고_메조동영상 = false;
				m_Activity.startActivity(new Intent(m_Activity, MezzoVideoPlayer.class));
			}
		});
	}
	
	public void PlayVungle()
	{
		m_Activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// This runs on the UI thread, so the fallback's own runOnUiThread runs its show at
				// once.
				if (VunglePub.getInstance().isAdPlayable() == true) 
				{
					VunglePub.getInstance().playAd();
				}
				else
				{
					PlayUnityAds();
				}
			}
		});
	}

	private final EventListener VungleListener = new EventListener() 
	{
		@Override
		@Deprecated
		public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) 
		{
		}

		@Override
		public void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) 
		{
			if(Ads.GetInstance().m_b로그) 
			{
				if(wasSuccessfulView) 
					{ Log.d("palways", "Vungle onAdEnd - CompletedView"); }
				else 
					{ Log.d("palways", "onAdEnd - Not CompletedView"); }
			}

			if(m_VideoAdsListener != null){
				// wasCallToActionClicked is not passed on; only a successful view counts.
				m_VideoAdsListener.onVideoView(wasSuccessfulView);
				m_VideoAdsListener = null;
			}
		}

		@Override
		public void onAdStart() 
		{
			if(Ads.GetInstance().m_b로그) { Log.d("palways", "Vungle onAdStart"); }
		}

		@Override
		public void onAdUnavailable(String reason) 
		{
			if(Ads.GetInstance().m_b로그) { Log.d("palways", "Vungle onAdUnavailable - "+reason); }
		}
		@Override
		public void onAdPlayableChanged(boolean isAdPlayable) 
		{
			if(Ads.GetInstance().m_b로그) 
			{ 
				if(isAdPlayable == true)
					Log.d("palways", "Vungle onAdPlayableChanged - true");
				else
					Log.d("palways", "Vungle onAdPlayableChanged - false");
			}
		}
	};

	//==============================================================================================

	AppLovinIncentivizedInterstitial m_AppLovinVideo;
	
	public void PlayAppLovin()
	{
		m_Activity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				if(m_AppLovinVideo.isAdReadyToDisplay())
				{
					m_AppLovinVideo.show(m_Activity, null, AppLovinVideoPlaybackListener, AppLovinDisplayListener, null);
				}
				else
				{
					// A new preload starts for a later request while this request falls back to
					// Unity.
					m_AppLovinVideo.preload(AppLovinLoadListener);
					PlayUnityAds();
				}
			}
		});
	}

	private final AppLovinAdLoadListener AppLovinLoadListener = new AppLovinAdLoadListener() 
	{
		@Override
		public void adReceived(AppLovinAd ad) 
		{
			if(Ads.GetInstance().m_b로그) { Log.d("palways", "앱러빈 동영상광고 로드 성공"); }
		}

		@Override
		public void failedToReceiveAd(int errorCode) 
		{
			if(Ads.GetInstance().m_b로그) { Log.d("palways", "앱러빈 동영상광고 로드 실패 - "+errorCode); }
		}
	};

	/**
	 * Links the two AppLovin listeners: set when playback ends, then read and reset in adHidden.
	 */
	boolean m_bAppLovinFullyWatched;
	private final AppLovinAdVideoPlaybackListener AppLovinVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() 
	{
		@Override
		public void videoPlaybackBegan(AppLovinAd ad) 
		{
			if(Ads.GetInstance().m_b로그) { Log.d("palways", "앱러빈 동영상광고 시작"); }
		}

		@Override
		public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) 
		{
			if(Ads.GetInstance().m_b로그) { Log.d("palways", "앱러빈 동영상광고 종료"); }
			
			m_bAppLovinFullyWatched = fullyWatched;
		}
	};

	private final AppLovinAdDisplayListener AppLovinDisplayListener = new AppLovinAdDisplayListener() 
	{
		@Override
		public void adDisplayed(AppLovinAd ad) 
		{
			if(Ads.GetInstance().m_b로그) { Log.d("palways", "앱러빈 동영상광고 adDisplayed"); }
		}

		@Override
		public void adHidden(AppLovinAd ad) 
		{
			if(Ads.GetInstance().m_b로그) { Log.d("palways", "앱러빈 동영상광고 adHidden"); }
			
			if(m_VideoAdsListener != null)
			{
				m_VideoAdsListener.onVideoView(m_bAppLovinFullyWatched);
				m_VideoAdsListener = null;
			}
			
			// Resetting means a hide with no playback-end event reports false. The preload lets a
			// later PlayAppLovin find an ad ready.
			m_bAppLovinFullyWatched = false;
			m_AppLovinVideo.preload(AppLovinLoadListener);
		}
	};	
	
}
