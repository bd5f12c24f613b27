/*
 * Hosts the whole game in one portrait activity. onCreate publishes shared singletons through S,
 * sizes a cocos2d GL view to a 480 by 800 design screen, loads saved data, sets up the add-on
 * libraries and hands control to the scene manager. Lifecycle callbacks pass pause, resume and
 * destroy on to the director, the scene manager and the ad and analytics libraries, and register
 * or cancel alarms through Manager_uc54cub9bc. Google Play Games calls are thin wrappers over
 * GooglePlayGameService keyed by numeric codes. Exit confirmation tries a Tnk interstitial first
 * and falls back to an AlertDialog holding a Cauly native ad, while full-screen ads are throttled
 * by a counter kept in S.G.
 */
package com.braterix.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Assist.U;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Sound;
import com.vallenix.Manager.AppManager;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.vallenix.ads.Ads;
import com.vallenix.ads.AdsListener;
import com.vallenix.ads.CaulyNativeViewLoader;
import com.vallenix.ads.VideoAds;
import com.vallenix.googleplayservice.BaseGameActivity;
import com.vallenix.googleplayservice.CompleteListener;
import com.vallenix.googleplayservice.GooglePlayGameService;
import com.vallenix.googleplayservice.GooglePlusOneService;
import com.vallenix.igaworks.IGAWorks;
import com.vallenix.igaworks.LiveOps;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.B;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.Manager_uc54cub9bc;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.TnkStyle;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class AppStartActivity extends BaseGameActivity {

	/**
	 * The GL surface the cocos2d director renders into; it is also the activity's only content
	 * view.
	 */
	CCGLSurfaceView			m_GLSurfaceView;
	MovieView				m_MovieView;
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The screen stays on for as long as this window is shown, so play is not interrupted by
		// the display timeout.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Volume keys adjust the music stream even when no sound is playing, and audio focus is
		// requested for that stream so that m_AudioFocusChangeListener can pause and resume
		// background music.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		((AudioManager)getSystemService(AUDIO_SERVICE)).requestAudioFocus(m_AudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		
		// Set before anything else so that fn_앱종료, the Tnk callbacks and the dialog handlers below
		// can reach this activity through S.MainActivity.
		S.MainActivity = this;
		
		S.G = G.GetInstance();
		S.U = U.GetInstance();
		S.SceneManager = SceneManager.GetInstance();
		S.ResourcesManager = ResourcesManager.GetInstance();
		AppManager.SetMainActivity(this);
		
		S.ResourcesManager.SetResources(getResources());
		
		AppManager.DeviceInfoSet();
		
		// Must follow the S.G and S.SceneManager assignments, because it copies their managers
		// into AceHelper. It must also precede the director setup, because setScreenSize and
		// GooglePlusOneService read the AceHelper screen size it assigns.
		AceHelperSet();
		
		m_GLSurfaceView = new CCGLSurfaceView(this);
		CCDirector.sharedDirector().attachInView(m_GLSurfaceView);
		CCDirector.sharedDirector().setScreenSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
		// Portrait layout, matching the orientation that onConfigurationChanged forces.
		CCDirector.sharedDirector().setLandscape(false);
		CCDirector.sharedDirector().setDisplayFPS(false);
		// 1/60 s, about 0.0167 s per frame, targets 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);
		setContentView(m_GLSurfaceView);

		// Runs after the director is attached and before add-on setup and StartFirstScene, so the
		// first scene starts only after the load call has returned.
		S.G.fn_세이브파일로드();
		
		fn_애드온라이브러리_Create();
		
		S.SceneManager.StartFirstScene();
	}
	
	/**
	 * Posts its work to the UI thread. The save and alarm registration must finish before
	 * killProcess, because nothing runs after the process is killed, and onDestroy is called by
	 * hand to release sounds, the director and the singletons first.
	 */
	public void					fn_앱종료()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				S.G.fn_세이브파일저장();
				Manager_uc54cub9bc.AlarmRegister(S.MainActivity);
				AppStartActivity.this.onDestroy();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}

	@Override
	public void onDestroy() 
	{	
		// Teardown order is add-ons, then sound and director, then the singletons, with
		// super.onDestroy last, so the libraries stop before the objects they may use are
		// destroyed.
		fn_애드온라이브러리_Destroy();
		
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();
		CCDirector.sharedDirector().end();
	
		S.ResourcesManager.Destroy();
		S.U.Destroy();
		S.G.Destroy();
		AppManager.Destroy();
		
		if(m_MovieView != null)
		{
			m_MovieView.Destroy();
		}
		m_MovieView = null;
		
		super.onDestroy();
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();
		fn_애드온라이브러리_Start();
	}
	
	@Override
	protected void onStop() 
	{
		super.onStop();
		fn_애드온라이브러리_Stop();
	}
	
	@Override
	public void onPause() 
	{
		// Add-ons and the director are paused before super.onPause, the reverse of onResume, where
		// super runs first.
		fn_애드온라이브러리_Pause();
		
		CCDirector.sharedDirector().pause();
		S.SceneManager.onPause();
		
		// An alarm is registered whenever the activity leaves the foreground and cancelled again
		// in onResume, so it stays pending only while the game is not visible.
		Manager_uc54cub9bc.AlarmRegister(this);
		
		super.onPause();
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		
		fn_애드온라이브러리_Resume();
		
		Manager_uc54cub9bc.AlarmCancel(this);
		
		CCDirector.sharedDirector().resume();
		S.SceneManager.onResume();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		super.onConfigurationChanged(newConfig);
		// Any configuration change pins the orientation back to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	@Override
	public boolean onKeyDown(int p_Keycode, KeyEvent p_Event)
	{
		// Starts as true, so Back and both volume keys count as handled and the system default for
		// them is skipped.
		boolean ret = true;
		
		// Only key-down actions are intercepted; any other action goes straight to the superclass.
		if(p_Event.getAction() == KeyEvent.ACTION_DOWN)
		{
			switch(p_Keycode)
			{
			case KeyEvent.KEYCODE_BACK:
				// Back is left entirely to the current scene via the scene manager, so the system
				// never finishes the activity on Back by itself.
				S.SceneManager.onKeyBack();
				break;
				
			case KeyEvent.KEYCODE_VOLUME_UP:
				{
					AudioManager audioManager = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
					// Raises the music stream by one step and shows the system volume panel,
					// matching the stream chosen in setVolumeControlStream.
					audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				}
				break;
				
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				{
					AudioManager audioManager = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
					audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				}
				break;
				
			default:
				ret = super.onKeyDown(p_Keycode, p_Event);
				break;
			}
		}
		else
		{
			ret = super.onKeyDown(p_Keycode, p_Event);
		}
		
		return ret;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	private OnAudioFocusChangeListener				m_AudioFocusChangeListener = new OnAudioFocusChangeListener() 
	{
    	// Any gain variant clears Sound.m_bLostAudioFocus and resumes background music, and any
    	// loss variant, transient or not, sets the flag and pauses it. Other focus codes leave
    	// both unchanged.
    	@Override
    	public void onAudioFocusChange(int focusChange) 
    	{
	        switch (focusChange) 
	        {
		        case AudioManager.AUDIOFOCUS_GAIN:
		        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
		        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
		        {
		        	Sound.m_bLostAudioFocus = false;
		        	Sound.ResumeBgm();
		        }
		        break;
		        
		        case AudioManager.AUDIOFOCUS_LOSS:
		        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
		        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
		        {
		        	Sound.m_bLostAudioFocus = true;
		        	Sound.PauseBgm();
		        }
		        break;
		    }
    	}
    };
	
	public void AceHelperSet()
	{
		// Design resolution of 480 by 800 in portrait, used for the director's screen size and the
		// plus-one icon layout.
		AceHelper.SCREEN_WIDTH = 480.0f;
		AceHelper.SCREEN_HEIGHT = 800.0f;
		
		AceHelper.ALARM_ENABLE = true;
		
		AceHelper.m_SceneManager = S.SceneManager;
		AceHelper.m_PopupManager = S.G.m_팝업매니저;
		AceHelper.m_ActionManager = S.G.m_액션매니저;
		AceHelper.m_EffectManager = S.G.m_이펙트매니저;
		
		SoundPlayManager.SetButtonResID();
		SoundPlayManager.SetPopupResID();
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public void fn_애드온라이브러리_Create()
	{
		// Sns(without facebook), Ads(cauly), Tnk, LIveOps
		
		AppSet.GetInstance().onCreate(this);
		
		// The game helper is told to connect on start, so sign-in is attempted on each onStart
		// without a call to GoogleLogin.
		GooglePlayGameService.onCreate(this, 3);
		getGameHelper().setConnectOnStart(true);

		GooglePlusOneService.onCreate(this, "https://play.google.com/store/apps/details?id=com.example.gostop_horror", AppManager.LCD_WIDTH, AppManager.LCD_HEIGHT, 
									  AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
		// Places the plus-one icon at (10, 758) in the 480 by 800 design space, which is near the
		// bottom-left corner.
		GooglePlusOneService.NewIcon(10, 758, false);
		
		IGAWorks.GetInstance().onCreate(this, AceHelper.m_sUID);
		
		LiveOps.GetInstance().onCreate(Integer.parseInt("109"));
		// Forwards the launching intent to LiveOps once LiveOps exists; later intents reach it
		// through the onNewIntent override.
		onNewIntent(getIntent());
		
		// Ads
		B.AdsSet();
		// B.AdsSet and B.VideoAdsSet are each called just before the matching onCreate, so that
		// ordering is kept.
		Ads.GetInstance().onCreate(this);
		B.VideoAdsSet();
		VideoAds.GetInstance().onCreate(this);
		
		// Tnk
		TnkSession.prepareInterstitialAd(this, "App_Exit");
	}
	
	public void fn_애드온라이브러리_Destroy()
	{
		GooglePlusOneService.onDestroy();
		
		IGAWorks.GetInstance().onPause();
	}
	
	public void fn_애드온라이브러리_Start()
	{
	}
	
	public void fn_애드온라이브러리_Stop()
	{
	}

	public void fn_애드온라이브러리_Pause()
	{
		// iga
		IGAWorks.GetInstance().onPause();
		
		// videoAds
		VideoAds.GetInstance().onPause();
	}
	
	public void fn_애드온라이브러리_Resume()
	{
		GooglePlusOneService.onResume();
		
		// iga
		IGAWorks.GetInstance().onResume();
		
		// live ops
		LiveOps.GetInstance().onResume();
		
		// videoAds
		VideoAds.GetInstance().onResume();
	}
	
	/**
	 * Calls super first, then hands every new intent to LiveOps.
	 */
	@Override 
	protected void onNewIntent(Intent intent)
	{
	    super.onNewIntent(intent);			
	    LiveOps.GetInstance().onNewIntent(intent);
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/// 구글 플레이 게임

	@Override
	public void onSignInFailed() 
	{
		
	}

	@Override
	public void onSignInSucceeded() 
	{
		
	}

	public String GetLeaderBoardID(int p_Code)
	{
		return null;
	}
	
	public String GetAchievementID(int p_Code)
	{
		return null;
	}
	
	/**
	 * The wrapped CompleteListener tolerates a null p_Listener, so callers may pass null when they
	 * only want the load to happen.
	 */
	public void LoadAchievements(final Listener p_Listener)
	{
		GooglePlayGameService.LoadAchievements(new CompleteListener()
		{
			@Override
			public void onComplete()
			{
				if(p_Listener != null)
				{
					p_Listener.onComplete();
				}
			}
		});
	}
	
	public int GetCurrentSteps(int p_Code, int p_Steps)
	{
		return GooglePlayGameService.GetCurrentSteps(GetAchievementID(p_Code), p_Steps);
	}
	
	public boolean GetCurrentUnlockState(int p_Code, boolean p_State)
	{
		return GooglePlayGameService.GetCurrentUnlockState(GetAchievementID(p_Code), p_State);
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////////
	
	public void RegisterLeaderBoard(int p_Code, long p_Score)
	{
		GooglePlayGameService.RegisterLeaderBoardScore(GetLeaderBoardID(p_Code), p_Score);
	}

	public boolean RegisterUnlock(int p_Code)
	{
		return GooglePlayGameService.RegisterAchievementUnlock(GetAchievementID(p_Code));
	}
	
	public boolean RegisterStep(int p_Code, int p_Step)
	{
		return GooglePlayGameService.RegisterAchievementStep(GetAchievementID(p_Code), p_Step);
	}
	
	/**
	 * A code of 0 opens the full leaderboard list and any other code opens one board. When the
	 * player is not signed in, a login is started instead and nothing is shown, so the caller has
	 * to try again after sign-in.
	 */
	public void ShowLeaderBoard(int p_Code)
	{
		if(isGoogleLogin())
		{
			if(p_Code == 0)
			{
				GooglePlayGameService.ShowLeaderBoard();
			}
			else
			{
				GooglePlayGameService.ShowLeaderBoard(GetLeaderBoardID(p_Code));
			}
		}
		else
		{
			GoogleLogin();
		}
	}
	
	public void ShowAchievement()
	{
		if(isGoogleLogin())
		{
			GooglePlayGameService.ShowAchievement();
		}
		else
		{
			GoogleLogin();
		}
	}
	
	public void GoogleLogin()
	{
		// The login check makes repeated calls harmless while already signed in; GoogleLogout uses
		// the opposite guard.
		if(isGoogleLogin() == false)
		{
			GooglePlayGameService.Login();
		}
	}
	
	public void GoogleLogout()
	{
		if(isGoogleLogin())
		{
			GooglePlayGameService.LogOut();
		}
	}
	
	public boolean isGoogleLogin()
	{
		return GooglePlayGameService.isLogin();
	}
	
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Tnk 광고 (앱 종료 창)
	public void ShowTnkAppExitDialog()
	{
		// The interstitial is shown on the UI thread. Its labels are set on the static TnkStyle
		// before every show, so this dialog and ShowTnkGameExitDialog overwrite each other's
		// texts.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				TnkStyle.AdInterstitial.closeTitleLabel = "정말.. 게임을 종료할 건가요...";
				TnkStyle.AdInterstitial.leftButtonLabel = "네";
				TnkStyle.AdInterstitial.rightButtonLabel = "아니오";
				
				TnkSession.showInterstitialAd(S.MainActivity, "App_Exit", new TnkAdListener() 
				{
					@Override
					public void onShow() {}

					@Override
					public void onLoad() {}

					@Override
					public void onFailure(int errCode) 
					{
						// When Tnk cannot show its ad, the same question is asked through the
						// Cauly-backed AlertDialog instead.
						ShowCaulyAppExitDialog();
					}

					@Override
					public void onClose(int type) 
					{
						// Close type 2 ends the app. Any other close re-prepares the App_Exit
						// interstitial so the next Back press has an ad ready.
						if(type==2)
						{
							fn_앱종료();
						}
						else
						{
							TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
						}
					}
				});
			}
		});
	}
	
	public void ShowTnkGameExitDialog(final Listener listener)
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				TnkStyle.AdInterstitial.closeTitleLabel = "정말.. 나갈건가요...";
				TnkStyle.AdInterstitial.leftButtonLabel = "네";
				TnkStyle.AdInterstitial.rightButtonLabel = "아니오";
				
				TnkSession.showInterstitialAd(S.MainActivity, "App_Exit", new TnkAdListener() 
				{
					@Override public void onShow() {}
					@Override public void onLoad() {}
					@Override public void onFailure(int errCode) 
					{
						ShowCaulyGameExitDialog(listener);
					}

					@Override
					public void onClose(int type) 
					{
						// The listener runs only for close type 2 and only when it is non-null,
						// but the interstitial is re-prepared on every close, including the
						// confirming one.
						if(type==2 && listener != null)
						{
							listener.onComplete();
						}
						TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
					}
				});
			}
		});
	}

	public void ShowCaulyAppExitDialog()
	{
		// AlertDialog 에 광고 붙이기.
		RelativeLayout layout = new RelativeLayout(this);
	    // The outer layout becomes the dialog's custom view, and its 95 dp-tall child container
	    // reserves room for the native ad.
	    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    layout.setLayoutParams(params1);

	    RelativeLayout adContainer = new RelativeLayout(this);
	    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Ads.GetInstance().dpToPx(95));
	    adContainer.setLayoutParams(params2);

	    layout.addView(adContainer);

	    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
	    dlg.setTitle("정말.. 게임을 종료할 건가요...");
	    dlg.setView(layout);
	    dlg.setPositiveButton("네", new DialogInterface.OnClickListener() 
	    {
	    	@Override
	    	public void onClick(DialogInterface dialog, int which) 
			{
	    		// Confirming leads straight into fn_앱종료, which saves and kills the process, so
	    		// this dialog is never dismissed by hand.
	    		fn_앱종료();
			}
		});

		dlg.setNegativeButton("아니오", new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				// Declining closes the dialog and prepares the Tnk interstitial again, so the next
				// exit attempt tries Tnk before this fallback.
				dialog.cancel();
				
				TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
			}
		});
		dlg.show();  
		
		// The native ad is loaded into the layout only after the dialog is already showing, so the
		// dialog can appear before the ad arrives.
		CaulyNativeViewLoader.showNative(this, Ads.카울리_전면광고키, layout);
	}

	public void ShowCaulyGameExitDialog(final Listener listener)
	{
		// AlertDialog 에 광고 붙이기.
		RelativeLayout layout = new RelativeLayout(this);
	    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    layout.setLayoutParams(params1);

	    RelativeLayout adContainer = new RelativeLayout(this);
	    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Ads.GetInstance().dpToPx(95));
	    adContainer.setLayoutParams(params2);

	    layout.addView(adContainer);

	    AlertDialog.Builder dlg = new AlertDialog.Builder(this);
	    dlg.setTitle("정말.. 나갈건가요...");
	    dlg.setView(layout);
	    dlg.setPositiveButton("네", new DialogInterface.OnClickListener() 
	    {
	    	@Override
	    	public void onClick(DialogInterface dialog, int which) 
			{
				// Confirming runs the caller's listener and does not exit the app, and the Tnk
				// interstitial is prepared again on both buttons.
				if(listener != null)
				{
					listener.onComplete();
				}
				TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
			}
		});

	    dlg.setNegativeButton("아니오", new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				dialog.cancel();
				
				TnkSession.prepareInterstitialAd(S.MainActivity, "App_Exit");
			}
		});
		dlg.show();  
		
		CaulyNativeViewLoader.showNative(this, Ads.카울리_전면광고키, layout);
	}
	
	
	// 전면광고 네트워크 로드체크
	public void					fn_전면광고로드체크()
	{
		// Each call counts down one step, and an ad is loaded once the count drops below 1. For
		// example, if m_i광고노출빈도 is 3, fn_전면광고보기 resets the count to 3, and the third call here
		// brings it to 0 and triggers LoadAD.
		S.G.m_i광고카운트--;
		if(S.G.m_i광고카운트 < 1)
		{
			Ads.GetInstance().LoadAD();
		}
	}
	
	// 전면광고 보기
	public void					fn_전면광고보기(AdsListener p_AdsListener)
	{
		// An ad is shown only once the countdown has gone below 1, and showing it resets the
		// countdown to the display frequency. Otherwise the listener gets onClosed at once, so
		// callers can continue the same way whether or not an ad appeared.
		if(S.G.m_i광고카운트 < 1)
		{
			S.G.m_i광고카운트 = S.G.m_i광고노출빈도;
			Ads.GetInstance().ShowAD(p_AdsListener);
		}
		else 
		{
			if(p_AdsListener != null)
			{
				p_AdsListener.onClosed();
			}
		}
	}
	
	
}
