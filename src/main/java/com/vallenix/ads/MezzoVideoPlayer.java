/*
 * Full-screen activity that plays one Mezzo video ad and turns its outcome into a single result
 * before finishing. onCreate builds the player with the codes from VideoAds, attaches the two
 * listeners and starts the ad. Player events then map to SuccessFinish, FailFinish or ErrorFinish.
 * Those check Ads.m_b전면광고_메조동영상 to decide whether the result goes to the Ads listener or to the
 * VideoAds listener. Lifecycle and back events are forwarded to the player.
 */
package com.vallenix.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.dorretec.android.listner.AdVideoPlayerErrorListener;
import com.dorretec.android.listner.AdVideoPlayerListener;
import com.dorretec.android.view.AdVideoPlayer;

public class MezzoVideoPlayer extends Activity {

	AdVideoPlayer m_Player;
	Activity m_Activity;
	/**
	 * Starts true so the first onResume after onCreate does not resume the player. onPause sets it
	 * false, and the next onResume resumes the player once and sets it true again: create, resume
	 * (skipped), pause (false), resume (player resumed, true).
	 */
	boolean bActivate = true;
	/**
	 * Gates logging in the event listener only; the error listener logs regardless.
	 */
	boolean bLog = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		m_Activity = this;
		m_Player = new AdVideoPlayer(this);
		m_Player.setAdViewCode( VideoAds.메조미디어_퍼블리셔코드, VideoAds.메조미디어_미디어코드, VideoAds.메조미디어_섹션코드 );
		m_Player.setAdVideoPlayerErrorListner(m_ErrorListener);
		m_Player.setAdVideoPlayerListner(m_EventListener);
		m_Player.setVideoMode(1);
		setContentView(m_Player);
		
		// Playback starts as soon as the view is set. Results arrive later through m_EventListener
		// or m_ErrorListener.
		m_Player.showAd();
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		if(m_Player != null)
			m_Player.onDestory();
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		bActivate = false;
		if(m_Player != null)
			m_Player.onPause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		if(bActivate == false)
		{
			bActivate = true;
			if(m_Player != null)
				m_Player.onResume();
		}
	}

	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		if(m_Player != null)
			m_Player.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// The back key is reported as handled without reaching Activity.onKeyDown; every other key
		// gets the default handling.
		boolean bRet = false;
		switch (keyCode) 
		{
		case KeyEvent.KEYCODE_BACK:
			bRet = true;
			break;
		default:
			bRet = super.onKeyDown(keyCode, event);
			break;
		}
		return bRet;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Neither orientation case takes any action; only the superclass handles the change.
		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			break;
		case Configuration.ORIENTATION_PORTRAIT:
			break;
		}
	}

	private final AdVideoPlayerListener m_EventListener = new AdVideoPlayerListener()
	{
		@Override
		public void onAdPlayerDurationReceive(View view, int sec) 
		{
		}

		@Override
		public void onAdPlayerReceive(View view, int nCode) 
		{
			if(bLog) Log.d("palways", "onAdPlayerReceive Code = "+nCode);
			// Codes 1 and 3 end as success; 2, -1 and 4 end as failure; 7 only logs; every other
			// listed code goes to ErrorFinish. A code not listed here is ignored and the activity
			// stays open.
			switch(nCode)
			{
			case -100:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - NETWORK_ERROR"); 
				ErrorFinish();
				break;

			case -200:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_SERVER_ERROR"); 
				ErrorFinish();
				break;

			case -300:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_API_TYPE_ERROR"); 
				ErrorFinish();
				break;

			case -400:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_APP_ID_ERROR"); 
				ErrorFinish();
				break;

			case -500:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_WINDOW_ID_ERROR"); 
				ErrorFinish();
				break;

			case -600:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_ID_BAD"); 
				ErrorFinish();
				break;

			case -700:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_ID_NO_AD"); 
				ErrorFinish();
				break;

			case 100:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_VAST_ERR_PARSER"); 
				ErrorFinish();
				break;

			case 401 :	//미디어 파일을 생성하지 못했습니다.
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_VAST_ERR_MEDIA_LOCATION"); 
				ErrorFinish();
				break;

			case 402:		//이미지/동영상 파일 다운로드 시간이 초과했습니다.
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_VAST_TIMEOUT"); 
				ErrorFinish();
				break;

			case 101:			//광고가 없습니다.
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_VAST_NOAD"); 
				ErrorFinish();
				break;

			case -1000:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_INTERVAL"); 
				ErrorFinish();
				break;

			case -900:
				if(bLog) Log.d("palways", "onAdPlayerReceive Error - AD_CREATIVE_ERROR"); 
				ErrorFinish();
				break;

			case 1:
				if(bLog) Log.d("palways", "AD_PLAYER_COMPLETE"); 
				SuccessFinish();
				break;

			case 2:
				if(bLog) Log.d("palways", "AD_PLAYER_SKIP"); 
				FailFinish();
				break;

			case 3:
				if(bLog) Log.d("palways", "AD_PLAYER_ADCLICK"); 
				SuccessFinish();
				break;

			case -1:
				if(bLog) Log.d("palways", "AD_PLAYER_FINISH_OTHER_REASON"); 
				FailFinish();
				break;

			case 4:
				if(bLog) Log.d("palways", "AD_PLAYER_INCOMING_CALL"); 
				FailFinish();
				break;

			case 7:
				if(bLog) Log.d("palways", "AD_PLAYER_AD_START"); 
				break;
			}
		}
	};
	private final AdVideoPlayerErrorListener m_ErrorListener = new AdVideoPlayerErrorListener() 
	{
		@Override
		public void onError(MediaPlayer mediaPlayer, int nError, int nExtra) 
		{
			// Any MediaPlayer error ends through ErrorFinish, whatever the error and extra values.
			Log.d("palways", "AdVideoPlayerErrorListener onError - "+nError);
			ErrorFinish();
		}
	};

	/**
	 * With the flag true, the Ads listener gets onClosed, which carries no success value.
	 * Otherwise VideoAds gets onVideoView(true). The listener is cleared either way so it cannot
	 * be notified twice, and then the activity finishes.
	 */
	public void SuccessFinish()
	{
		if(Ads.GetInstance().m_b전면광고_메조동영상 == true)
		{
			if(Ads.GetInstance().m_AdsListener != null)
				Ads.GetInstance().m_AdsListener.onClosed();
			Ads.GetInstance().m_AdsListener = null;
		}
		else
		{
			if(VideoAds.GetInstance().m_VideoAdsListener != null)
				VideoAds.GetInstance().m_VideoAdsListener.onVideoView(true);
			VideoAds.GetInstance().m_VideoAdsListener = null;
		}
		
		m_Activity.finish();
	}
	
	/**
	 * Same as SuccessFinish except that VideoAds gets false. The Ads listener still gets onClosed,
	 * so on that path success and failure look the same.
	 */
	public void FailFinish()
	{
		if(Ads.GetInstance().m_b전면광고_메조동영상 == true)
		{
			if(Ads.GetInstance().m_AdsListener != null)
				Ads.GetInstance().m_AdsListener.onClosed();
			Ads.GetInstance().m_AdsListener = null;
		}
		else
		{
			if(VideoAds.GetInstance().m_VideoAdsListener != null)
				VideoAds.GetInstance().m_VideoAdsListener.onVideoView(false);
			VideoAds.GetInstance().m_VideoAdsListener = null;
		}
		
		m_Activity.finish();
	}
	
	/**
	 * Reports nothing itself: it finishes and hands over to a fallback. That is Ads.ShowAD_Loaded
	 * when the flag is set, otherwise VideoAds.PlayUnityAds. The VideoAds listener is still set at
	 * that point, so it receives the outcome of the Unity attempt, which is false at once if Unity
	 * cannot show.
	 */
	public void ErrorFinish()
	{
		m_Activity.finish();

		if(Ads.GetInstance().m_b전면광고_메조동영상 == true)
			Ads.GetInstance().ShowAD_Loaded();
		else
			VideoAds.GetInstance().PlayUnityAds();
	}
}
