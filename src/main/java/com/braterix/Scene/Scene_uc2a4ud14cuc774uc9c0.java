/*
 * Shows a per-stage story screen before a stage starts: a background, cover, stage and story
 * images, a play button and a scrolling text label, all covered at first by a black color layer.
 * Entering the scene starts the music and fades that layer out over 0.7 seconds. A callback
 * invoked by name then picks the text, scroll time and target height for the current stage index
 * and moves the label upward. Releasing a touch on the play button stops the scroll, fades the
 * black layer back in, and only then starts the stage and calls scene 3. The m_b씬액션 flag keeps
 * that exit sequence from running more than once.
 */
package com.braterix.Scene;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Scene_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Scene_uc2a4ud14cuc774uc9c0 extends Scene_Base
{
	// 서비스 계층 및 프로퍼티
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	/**
	 * Field initializers run in declaration order, so gameState must stay above the sprite fields
	 * below, which read its stage index while the object is being built.
	 */
	G gameState = S.G;
	U util = S.U;
	
	// 이미지 리소스
	CCSprite m_sprite배경 = MakeSprite("badak/game_bg.jpg");
	CCSprite m_sprite커버 = MakeSprite("story/cover_2.png");
	/**
	 * Stage file names are one-based: stage index 3 loads story/stage4.png here and
	 * story/img_stage4.png on the next line.
	 */
	CCSprite m_sprite스테이지 = MakeSprite(String.format("story/stage%d.png", gameState.m_i스테이지 + 1));
	CCSprite m_sprite스토리 = MakeSprite(String.format("story/img_stage%d.png", gameState.m_i스테이지 + 1));
	CCSprite m_sprite게임시작 = MakeSprite("story/btn_play.png");
	/**
	 * Starts over the whole scene and serves as the fade curtain for both entering and leaving.
	 */
	CCColorLayer m_layer씬 = MakeColorLayer(ccBLACK4);

	// 텍스트 리소스
	CCLabel m_label스토리;
	
	// 씬액션 여부
	boolean m_b씬액션;

	/**
	 * Only indices 0 to 11 assign m_label스토리, and each starts with empty text that fn_스토리1 fills
	 * in later. Each trailing y comment matches the height fn_스토리1 uses as that stage's scroll
	 * base, which sits 86 to 94 below the start height given here; for stage 0 these are 454 and
	 * 364.
	 */
	@Override
	public void onInit()
	{
		// 스테이지별 그릴 좌표 변경
		switch(gameState.m_i스테이지)
		{
		case 0: m_label스토리 = MakeLabel("", 480, 454, CENTER, 20, ccWHITE3); break; 	// y 364
		case 1: m_label스토리 = MakeLabel("", 480, 424, CENTER, 20, ccWHITE3); break; 	// y 330
		case 2: m_label스토리 = MakeLabel("", 480, 500, CENTER, 20, ccWHITE3); break; 	// y 410
		case 3: m_label스토리 = MakeLabel("", 480, 496, CENTER, 20, ccWHITE3); break; 	// y 404
		case 4: m_label스토리 = MakeLabel("", 480, 422, CENTER, 20, ccWHITE3); break; 	// y 332
		case 5: m_label스토리 = MakeLabel("", 480, 496, CENTER, 20, ccWHITE3); break; 	// y 410
		case 6: m_label스토리 = MakeLabel("", 480, 468, CENTER, 20, ccWHITE3); break; 	// y 376
		case 7: m_label스토리 = MakeLabel("", 480, 390, CENTER, 20, ccWHITE3); break; 	// y 300
		case 8: m_label스토리 = MakeLabel("", 480, 466, CENTER, 20, ccWHITE3); break; 	// y 376
		case 9: m_label스토리 = MakeLabel("", 480, 420, CENTER, 20, ccWHITE3); break; 	// y 334
		case 10: m_label스토리 = MakeLabel("", 480, 492, CENTER, 20, ccWHITE3); break; 	// y 404
		case 11: m_label스토리 = MakeLabel("", 480, 376, CENTER, 20, ccWHITE3); break; 	// y 286 
		}
		
		// The label is added before the cover sprite, and the black layer is added after every
		// other child, so changing this order changes what overlaps what.
		AddChild(this, m_sprite배경);
		AddChild(this, m_label스토리, 0, 294);
		AddChild(this, m_sprite커버);
		AddChild(this, m_sprite스테이지, 118, 16);
		AddChild(this, m_sprite스토리, 28, 300);
		AddChild(this, m_sprite게임시작, 364, 682);
		AddChild(this, m_layer씬);
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();

		// Sound On
		SoundPlayManager.fn_배경음_리뷰();
		
		// The story starts scrolling only after the 0.7 second fade-out has finished. CCCallFunc
		// finds fn_씬시작액션 by its name string, so renaming that method breaks the call.
		m_layer씬.runAction(
				CCSequence.actions(
						CCFadeOut.action(0.7f), 
						CCCallFunc.action(this, "fn_씬시작액션")
						)
				);
	}
	
	@Override
	public void onExit()
	{
		// Stops the background music that onEnter started.
		super.onExit();
		
		// Sound Off
		SoundPlayManager.fn_배경음_중지();
	}
	
	/**
	 * The empty body leaves the back key doing nothing on this screen.
	 */
	@Override
	public void onKeyBack()
	{
		// 백키 금지
	}
	
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		
		// Only the play button reacts here; every other touch goes only to the base handler.
		if(TouchDownCheck(m_sprite게임시작, x, y))
		{
			ButtonDownEffect(m_sprite게임시작, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		// TouchUpCheck on the same sprite decides whether this release counts as a press of the
		// play button.
		super.onTouchUp(x, y);
		
		if(TouchUpCheck(m_sprite게임시작, x, y))
		{
			// 스토리 중지
			m_label스토리.stopAllActions();
			
			// The label's scroll is stopped first so the text stays still while the curtain fades
			// in. fn_씬종료액션 ignores every press after the first, so repeated taps during the fade
			// start neither a second fade nor a second scene call.
			fn_씬종료액션();
		}
		
	}
	
	// 게임 시작 스위치
	public void fn_게임시작()
	{
		// This runs only through the CCCallFunc in fn_씬종료액션, after the fade-in has covered the
		// screen. The stage is started before the switch to scene 3.
		gameState.fn_스테이지시작();
		SceneManager.CallScene(3);
	}
	
	// 스토리 출력
	public void fn_스토리1()
	{
		// These defaults stay in effect for an index outside 0 to 11: 14 seconds, base height 0
		// and an empty string.
		float time = 14;
		int y = 0;
		String str = "";
		
		// 스테이지 별 분할
		if(gameState.m_i스테이지 == 0)
		{
			time = 14;
			y = 364;
			str = "\uc5b4\uc11c\uc640 \n\uc870\uc6a9\ud55c \ub9de\uace0\ub294 \ucc98\uc74c\uc774\uc9c0..? \n \n\ud6c4\ud6c4 \n\ub0b4 \uc544\ub984\ub2e4\uc6b4 \ubbf8\ubaa8\uc5d0 \n\uae5c\uc9dd \ub180\ub790\ub098\ubd10? \n \n\ub098\uc640 \uc0c1\ub300\ud55c \ub0a8\uc790\ub4e4\uc740 \ubaa8\ub450 \uadf8\ub7ac\uc9c0 \n \n\uadf8\uc790\ub4e4\uc774 \uc5b4\ub5bb\uac8c \ub410\ub294\uc9c0 \n\ub10c \uc0c1\uc0c1\ub3c4 \ubabb\ud560\uac70\uc57c \n \n\uae34\uc7a5\ud558\uc9c0 \ub9d0\ub77c\uad6c \n\ub0b4\uac00 \ubd80\ub4dc\ub7fd\uac8c \ub2e4\ub904\uc904\ud14c\ub2c8 \n \n\ud638\ud638\ud638\ud64b";
		}
		else if(gameState.m_i스테이지 == 1)
		{
			time = 14;
			y = 330;
			str = "\ud638\uc624 \n \n\uc0dd\uac01\ubcf4\ub2e4 \uc880 \uce58\ub294\uad70 \n\ud06d\ud06d\ud06d \n \n\uadf8\ub7f0\ub370 \uc774\ubd10 \n\uc870\uc2ec\ud558\ub77c\uad6c \n \n\ub09c \ud55c\ubc88 \ubb3c\uba74 \uc808\ub300 \ub193\uc9c0 \uc54a\uc9c0 \n \n\uc65c \ub2e4\ub4e4 \ub0a0 \n\uac1c\uaecd\ub370\uae30\ub77c\uace0 \ubd80\ub974\ub294\uc9c0 \n \n\uc9c0\uae08\ubd80\ud130 \n\uadf8 \uc774\uc720\ub97c \uc54c\ub824\uc8fc\uc9c0";
		}
		else if(gameState.m_i스테이지 == 2)
		{
			time = 15;
			y = 410;
			str = "\uc790\ub124 \n\ub300\ub2e8\ud558\uad6c\uba3c? \n \n\uc774 \ud560\ubbf8\uae4c\uc9c0 \ub098\uc11c\uac8c \ud558\ub2e4\ub2c8 \ub9d0\uc774\uc57c \n \n\ud654\ud22c \uc678\uae38 \uc778\uc0dd \n\uc0b0\uc804\uc218\uc804 \uacf5\uc911\uc804 \ub2e4 \uacaa\uc5b4\ubd24\ub2e4\ub124 \n\ud640\ud640 \n \n\uc544\uc774\uace0 \n\ud5c8\ub9ac\uc57c\u2026 \n \n\ud5c8\ub9ac\uac00 \uc544\ud30c\uc624\ub2c8 \n\ube68\ub9ac \ub05d\ub0b4\uc8fc\ub3c4\ub85d \ud558\uc9c0 \n\ud640\ud640\ud640 \n \n\uacfc\uc5f0 \n\uc774 \ud560\ubbf8\ub97c \ub2f9\ud574\ub0bc \uc218 \uc788\uc73c\ub824\ub098?";
		}
		else if(gameState.m_i스테이지 == 3)
		{
			time = 15;
			y = 404;
			str = "\uc57c~\uc639 \n(\ub108 \ubcf4\ud1b5\uc774 \uc544\ub2c8\ub124\u314b) \n \n \n\uc57c\uc639? \n(\uc774\ubab8\uc774 \ub098\uc11c\uac8c \ub420 \uc904\uc774\uc57c\u314b\u314b) \n \n \n\uc57c\uc639~~ \n(\ub0b4\uac00 \uadf8\ub0e5 \uace0\uc591\uc774 \uac19\ub0d0? \u314b\u314b\u314b) \n \n \n\uc57c~\uc639~ \n(\ubc14\uc2f9 \uae34\uc7a5\ud0c0\ub77c \u314b\u314b\u314b\u314b\u314b) \n \n \n\uc57c\uc544~\uc639~~ \n(\u314b\u314b\u314b\u314b\u314b\u314b\u314b\u314b\u314b)";
		}
		else if(gameState.m_i스테이지 == 4)
		{
			time = 14;
			y = 332;
			str = "\ub2f9\uc2e0 \n\uc815\ub9d0.. \uad49\uc7a5\ud558\uc138\uc694 \n \n\uc815\ub9d0.. \ub108\ubb34 \uba4b\uc838\uc694 \n \n\uc804... \uc815\ub9d0.... \n\ud654\ud22c\ub97c \ubabb\uce58\ub294\ub370 \n \n\uadf8\ub9bc\ub9cc \n\uac04\uc2e0\ud788 \ub9de\ucd98\ub2f5\ub2c8\ub2e4 \n \n\uc815\ub9d0... \n\uc0b4\uc0b4 \uccd0\uc8fc\uc138\uc694 \n \n\uc57d\uc18d\ud574\uc8fc\uc138\uc694";
		}
		else if(gameState.m_i스테이지 == 5)
		{
			time = 15;
			y = 410;
			str = "\ub300... \n \n \n\ub2e4.. \ub098.. \ub2e4... \n \n \n\uadf8.. \ub798.. \ub3c4... \n \n\ub0b4... \n \n\uac00.. \uc774.. \uae34.. \ub2e4... \n \n \n\ub0b4.. \uac00... \n \n\ub108... \n \n\uc774.. \uae34.. \ub2e4\u2026";
		}
		else if(gameState.m_i스테이지 == 6)
		{
			time = 15;
			y = 376;
			str = "\uc9dd\uc9dd\uc9dd \n \n\uc774\uac70 \uc774\uac70 \n\uc778\uc815\ud560 \uc218 \ubc16\uc5d0 \uc5c6\uad70\uc694 \n \n\uc124\ub9c8 \uc81c\uac00 \ub098\uc11c\uac8c \ub420 \uc904\uc774\uc57c \n\ud0a5\ud0a5\ud0a5 \n \n\ub2f9\uc2e0\uc758 \uc2e4\ub825\uc5d0 \n\ubc15\uc218\ub97c \uccd0 \ub4dc\ub9ac\uc8e0 \n \n\ud558\uc9c0\ub9cc \n\ub354 \uc774\uc0c1\uc740 \uc548\ub429\ub2c8\ub2e4 \n \n\uc81c\uac00 \uc65c \ucc9c\uc7ac\ub77c\uace0 \ubd88\ub9ac\ub294\uc9c0 \n \n\uc774\uc81c\ubd80\ud130 \uc54c\ub824\ub4dc\ub9ac\uc8e0";
		}
		else if(gameState.m_i스테이지 == 7)
		{
			time = 14;
			y = 300;
			str = "\uc5b4\uc11c \uc624\uc2dc\uac8c \n \n\uc5ec\uae30\uae4c\uc9c0 \uc624\ub290\ub77c \n\uc218\uace0\uac00 \ub9ce\uc558\uaca0\uad6c\ub9cc \n \n\uc544\ub9c8\ub3c4 \n\ub10c \uc6b4\uc774 \uc88b\uc740 \ub140\uc11d\uc774\uad6c\ub9cc \n\ub04c\ub04c\ub04c \n \n\ud558\uc9c0\ub9cc \n\ub0b4 \uc0dd\uac01\uc5d4  \n\ub108\uc758 \uc6b4\ub3c4 \uc5ec\uae30\uae4c\uc9c0\uc77c \uac83 \uac19\ub124\ub9cc \n \n\ub04c\ub04c\ub04c\ub04c\ub04c";
		}
		else if(gameState.m_i스테이지 == 8)
		{
			time = 15;
			y = 376;
			str = "\ud750\ud750\ud750 \n \n\uc815\ub9d0 \n\uba39\uc74c\uc9c1\uc2a4\ub7ec\uc6b4 \ub140\uc11d\uc778\uac78? \n \n\uc5b4\ub5bb\uac8c \uc694\ub9ac\ud574\uc904\uae4c? \n \n\uc601\ud63c\uae4c\uc9c0 \n\ud0c8\ud0c8 \ud138\uc5b4\uc904\uae4c? \n\ud0c1\ud0c1 \uc370\uc5b4\uc904\uae4c? \n\uc587\uac8c \uc800\uba70\uc904\uae4c? \n \n\ud750\ud750\ud750\ud750 \n\uae34\uc7a5\ud558\ub294 \uac8c \uc88b\uc744\uac70\uc57c \n \n\ub110 \uac00\uc9c0\uace0 \n\uc815\ub9d0 \ub9db\uc788\ub294 \uc694\ub9ac\ub97c \ub9cc\ub4e4\ud14c\ub2c8";
		}
		else if(gameState.m_i스테이지 == 9)
		{
			time = 14;
			y = 334;
			str = "\ub108\uc758 \uc2e4\ub825\uc744 \n\uc778\uc815\ud55c\ub2e4 \n \n\uc774\uc81c \ub108\uc758 \uc2b9\ub9ac\uae4c\uc9c0 \n\ub098\ub97c \ud3ec\ud568\ud574\uc11c \n3\uba85 \ubc16\uc5d0 \ub0a8\uc9c0 \uc54a\uc558\uad70 \n \n\ud558\uc9c0\ub9cc \ub098\ub294 \n\ubc29\uc2ec\ud558\uc9c0 \uc54a\ub294\ub2e4 \n \n\ub108\uc5d0\uac90 \n\ub2e8 \ud55c\ud310\ub3c4 \uc27d\uc9c0 \uc54a\uc744 \uac83\uc774\ub2e4 \n \n\ub0b4 \uba85\uc608\ub97c \uac78\uace0 \n\ub9f9\uc138\ud558\uc9c0";
		}
		else if(gameState.m_i스테이지 == 10)
		{
			time = 15;
			y = 404;
			str = "\uace0\uc624\uc624\uc624 \n \n \n....? \n \n \n\ud718\uc774\uc774\uc774\uc789 \n \n \n.....!? \n \n \n \n\uace0\uc624\uc624\uc624\uc624\uc624 \n \n \n \n.......!!!!!";
		}
		else if(gameState.m_i스테이지 == 11)
		{
			time = 14;
			y = 286;
			str = "\uc5ec\uae30\uae4c\uc9c0 \n\uc815\ub9d0 \uc798 \uc654\uc5b4\uc694 \n \n\uc815\ub9d0 \n\uad49\uc7a5\ud558\uad70\uc694 \n \n\uc774\uc81c \n\ub2f9\uc2e0\uc758 \ub9c8\uc9c0\ub9c9 \uc0c1\ub300 \n\uc800 \ud558\ub098 \ubc16\uc5d0 \n\ub0a8\uc9c0 \uc54a\uc558\uc5b4\uc694 \n \n\uc800\ub97c \uc774\uae34\ub2e4\uba74 \n\ubaa8\ub4e0 \uc7ac\ubb3c\uc740 \ub2f9\uc2e0\uc758 \uac83\uc774\uc5d0\uc694";
		}
		
		// The target x is always 0 and the target y is the stage base plus 800. For stage 0 the
		// label moves to (0, 1164) over 14 seconds; for stage 2 it moves to (0, 1210) over 15
		// seconds.
		m_label스토리.setString(str);
		m_label스토리.runAction(
				CCSequence.actions(
						CCMoveTo.action(time, CGPoint.ccp(0, y + 800))
						)
				);
		
	}
	

	
	// 씬 시작 액션
	public void fn_씬시작액션()
	{
		// Called by name from the CCCallFunc in onEnter, so this method must keep its name and
		// stay public for the lookup to find it.
		fn_스토리1();
	}
	
	// 씬 종료 액션
	public void fn_씬종료액션()
	{
		// m_b씬액션 starts false and nothing in this class resets it. The fade and the fn_게임시작
		// callback therefore run at most once per scene instance.
		if(!m_b씬액션)
		{
			m_b씬액션 = true;
			
			// Fades the black layer back in over the same 0.7 seconds used on entry, so fn_게임시작
			// runs only once the screen is fully covered.
			CCFadeIn fadeIn = CCFadeIn.action(0.7f);
			CCCallFunc func = CCCallFunc.action(this, "fn_게임시작");

			CCSequence seq = CCSequence.actions(fadeIn,func);

			m_layer씬.runAction(seq);
		}
	}

}
