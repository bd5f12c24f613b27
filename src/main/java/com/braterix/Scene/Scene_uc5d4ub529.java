/*
 * Shows a three-page ending story over a background, where each page fades in an image and scrolls
 * a text label upward while prev, next and main buttons move between pages. onEnter starts the
 * background music and fades the black layer out, then calls fn_씬시작액션 to open page 1. Each page
 * method resets shared state through fn_속성초기화, sets m_iStory, shows its buttons and starts its
 * timed actions. Touch-up stops the running actions before a page switch. The main button fades
 * the black layer back in and then calls SceneManager.CallScene(2).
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
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Scene_uc5d4ub529 extends Scene_Base
{
	/**
	 * Guard set by fn_씬종료액션 so the exit fade and scene call start only once. Nothing here clears
	 * it.
	 */
	boolean              m_b씬액션;
	
	/**
	 * Shared objects read from S when the scene is constructed.
	 */
	AppStartActivity        MainActivity       = S.MainActivity;	
	SceneManager               SceneManager    = S.SceneManager;
	G                          gameData        = S.G;
	U                          util            = S.U;
	
	//-------배경 spr
	CCSprite               m_sprite배경;
	CCSprite               m_sprite커버;
	CCSprite               m_sprite스토리;
	CCSprite               m_sprite이전;
	CCSprite               m_sprite다음;
	CCSprite               m_sprite게임시작;
	
	/**
	 * One label per page. Each is filled and scrolled only by its own page method.
	 */
	CCLabel                m_label스토리1;
	CCLabel                m_label스토리2;
	CCLabel                m_label스토리3;
	
	/**
	 * Full-screen black layer used both to fade in at entry and to fade out at exit.
	 */
	CCColorLayer           m_layer씬;
	
	//---숫자기타
	int                    m_iStory;
	
	//---------------------------------------------------------------------
	public Scene_uc5d4ub529()
	{
		m_sprite배경   = MakeSprite("badak/game_bg.jpg");
		m_sprite커버   = MakeSprite("story/cover_1.png");
		m_sprite스토리 = MakeSprite("story/img_ending1.png");
		m_sprite이전   = MakeSprite("story/btn_prev.png");
		m_sprite다음   = MakeSprite("story/btn_next.png");
		m_sprite게임시작= MakeSprite("story/btn_main.png");

		// These constructor positions are replaced by the (0,686) placement in onInit and
		// fn_속성초기화.
		m_label스토리1 = MakeLabel("",480,690,CENTER,20,ccWHITE3);
		m_label스토리2 = MakeLabel("",480,450,CENTER,20,ccWHITE3);
		m_label스토리3 = MakeLabel("",480,634,CENTER,20,ccWHITE3);
		m_layer씬      = MakeColorLayer(ccBLACK4);
		
		//---------
		m_iStory        = 1;
		//---
		
	}
	
	//------------------------------------------------------------------------
	@Override
	public void onInit()
	{
		// Later children draw above earlier ones. The cover sits over the scrolling labels, and
		// the black layer, added last, covers everything.
		AddChild(this,m_sprite배경);
		AddChild(this,m_label스토리1,0,686);
		AddChild(this,m_label스토리2,0,686);
		AddChild(this,m_label스토리3,0,686);
		AddChild(this,m_sprite커버);
		AddChild(this,m_sprite스토리,78,128);
		AddChild(this,m_sprite이전,4,682);
		AddChild(this,m_sprite다음,364,682);
		// 다음 and 게임시작 share one position. Page 3 shows 게임시작 and pages 1 and 2 show 다음, so only one
		// is visible at a time.
		AddChild(this,m_sprite게임시작,364,682);
		AddChild(this,m_layer씬);
		//-------------------
		
		fn_속성초기화();

	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		
		SoundPlayManager.fn_배경음_리뷰();
		
		// CCCallFunc finds the callback by its name string, so fn_씬시작액션 must stay public and keep
		// that exact name.
		m_layer씬.runAction(CCSequence.actions(
				CCFadeOut.action(0.7f),
				CCCallFunc.action(this, "fn_씬시작액션")
				));
	}

	@Override
	public void onExit()
	{
		super.onExit();
		SoundPlayManager.fn_배경음_중지();
	} 

	@Override
	public void onKeyBack()
	{
		// back key is ignored on this scene
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		// Checking visibility first lets the overlapping 다음 and 게임시작 buttons react only when they
		// are shown.
		if( m_sprite이전.getVisible() && TouchDownCheck(m_sprite이전, x,y) )
		{
			ButtonDownEffect(m_sprite이전, true);
		}
		else if( m_sprite다음.getVisible() && TouchDownCheck(m_sprite다음, x,y) )
		{
			ButtonDownEffect(m_sprite다음, true);
		}
		else if( m_sprite게임시작.getVisible() && TouchDownCheck(m_sprite게임시작, x,y) )
		{
			ButtonDownEffect(m_sprite게임시작, true);
		}
	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if( m_sprite이전.getVisible() && TouchUpCheck(m_sprite이전, x,y) )
		{
			// 이전 is visible only on pages 2 and 3, so the counter drops to 1 or 2 and never
			// reaches 0.
			m_iStory--;
			
			if(m_iStory == 1){
				// Stops the leaving page's label and the image fade. Otherwise the old move and
				// fade would keep running over the new page.
				m_sprite스토리.stopAllActions();
				m_label스토리2.stopAllActions();
				fn_스토리1();
			}else if(m_iStory == 2){
				m_sprite스토리.stopAllActions();
				m_label스토리3.stopAllActions();
				fn_스토리2();
			}
			
		}
		else if( m_sprite다음.getVisible() && TouchUpCheck(m_sprite다음, x,y) )
		{
			// 다음 is visible only on pages 1 and 2, so the counter rises to 2 or 3.
			m_iStory++;
			
			if(m_iStory == 2){
				m_sprite스토리.stopAllActions();
				m_label스토리1.stopAllActions();
				fn_스토리2();
			}else if(m_iStory == 3){
				m_sprite스토리.stopAllActions();
				m_label스토리2.stopAllActions();
				fn_스토리3();
			}
			
		}
		else if( m_sprite게임시작.getVisible() && TouchUpCheck(m_sprite게임시작, x,y) )
		{
			// Stops page 3's actions so they do not run on under the exit fade.
			m_sprite스토리.stopAllActions();
			m_label스토리3.stopAllActions();
			fn_씬종료액션();
		}
	}
	
	public void fn_메인시작()
	{
		// Scene index 2 is the one loaded after the story ends.
		SceneManager.CallScene(2);
	}
	
	//---------------------------------------------------------------------------

	public void fn_속성초기화()
	{
		// Opacity 0 makes each CCFadeIn start from transparent. The labels stay hidden until their
		// CCShow runs, and y 686 is the common start of every scroll.
		m_sprite스토리.setOpacity(0);
		m_label스토리1.setVisible(false);
		m_label스토리2.setVisible(false);
		m_label스토리3.setVisible(false);
		
		SetPosition(m_label스토리1, 0,686);
		SetPosition(m_label스토리2, 0,686);
		SetPosition(m_label스토리3, 0,686);
		
		m_sprite이전.setVisible(false);
		m_sprite다음.setVisible(false);
		m_sprite게임시작.setVisible(false);
		
	}
	
	/**
	 * Page 1 scrolls its label from y 686 to 1046 in 21 s. The image fade matches this: 0.5 + 20 +
	 * 0.5 = 21 s.
	 */
	public void fn_스토리1()
	{
		fn_속성초기화();
		// Setting the counter here keeps it correct when the page is opened directly by fn_씬시작액션.
		m_iStory = 1;
		m_sprite다음.setVisible(true);
		ChangeSpriteTexture(m_sprite스토리, "story/img_ending1.png");
		
		m_label스토리1.setString("‘스톱..!’ \n \n"+
				"됐어! \n"+
				"드디어 마지막 승부가 났다! \n \n"+
				
				"떨리는 목소리로.. 스톱을 부르자 \n"+
				"기쁨의 희열로 온몸이 떨리는 것이 느껴졌다 \n \n"+
				
				"내가 딴 돈은 무려... \n"+
				"천백사십사억사천사백사십만원 \n \n"+
				
				"난 이제 부자야! \n"+
				"으하하하하! \n \n \n"+
				
				"그런데 그때, \n \n \n"+
				"‘큭큭큭큭큭...’ \n \n"+
				"내 앞의 소녀가... \n"+
				"섬뜩한 얼굴로 다가오고 있는 것이 아닌가!");
		
		//----------------- Move 효과 
		
		m_label스토리1.runAction(CCSequence.actions(
				CCShow.action(),
				CCMoveTo.action(21,CGPoint.ccp(0,1046))
				));
		//------------------
		
		m_sprite스토리.runAction(CCSequence.actions(
				CCFadeIn.action(0.5f),
				CCDelayTime.action(20),
				CCFadeOut.action(0.5f)
				));
	}
	
	/**
	 * Page 2 scrolls from y 686 to 814 in 15 s, with an image timing of 0.5 + 14 + 0.5 = 15 s. It
	 * shows both 이전 and 다음.
	 */
	public void fn_스토리2()
	{
		fn_속성초기화();
		m_iStory = 2;
		m_sprite이전.setVisible(true);
		m_sprite다음.setVisible(true);
		ChangeSpriteTexture(m_sprite스토리, "story/img_ending2.png");
		
		m_label스토리2.setString("‘으, 으아악!!!’ \n \n"+
				"있는 힘을 다해서 소녀를 밀쳐내고 \n"+
				"두 손으로 목을 감싼채 쓰러졌다 \n \n"+
				
				"소녀에게 물어뜯긴 목에서 \n"+
				"검붉은 피가 뚝뚝 떨어진다 \n \n"+
				
				"‘드디어….' \n \n'열셋이 됐네.. 큭큭...’ \n \n"+
				
				"소녀의 입에서 흘러나오는 \n"+
				"이 세상의 것 같지 않은 목소리");
		
		//----------------- Move 효과 
		
		m_label스토리2.runAction(CCSequence.actions(
				CCShow.action(),
				CCMoveTo.action(15,CGPoint.ccp(0,814))
				));
		//------------------
		
		m_sprite스토리.runAction(CCSequence.actions(
				CCFadeIn.action(0.5f),
				CCDelayTime.action(14),
				CCFadeOut.action(0.5f)
				));
	}
	
	/**
	 * Page 3 scrolls from y 686 to 990 in 19 s, with an image timing of 0.5 + 18 + 0.5 = 19 s. It
	 * shows 이전 and 게임시작 instead of 다음.
	 */
	public void fn_스토리3()
	{
		fn_속성초기화();
		m_iStory = 3;
		m_sprite이전.setVisible(true);
		m_sprite게임시작.setVisible(true);
		ChangeSpriteTexture(m_sprite스토리, "story/img_ending3.png");
		
		m_label스토리3.setString(
				"열셋..? 13..? 설마… \n \n \n"+
						"그렇구나 \n \n"+
				
				"지금까지 상대한 자들이 열둘 \n"+
				"내가 13번째인건가 \n \n"+
						
				"서서히 \n"+
				"온몸의 핏기가 빠져나가는 것이 느껴진다 \n \n"+
						
				"지금껏 상대한 자들 모두 \n"+
				"소녀의 꼬임에 넘어가 \n"+
				"성을 떠나지도 못하고 \n"+
				"또 다른 희생자를 기다리는 \n"+
				"소녀의 종이 된 것이었다 \n \n"+
				
				"아 \n \n"+
				
				"정신이 아득해져간다…");
		
		//----------------- Move 효과 
		
		m_label스토리3.runAction(CCSequence.actions(
				CCShow.action(),
				CCMoveTo.action(19,CGPoint.ccp(0,990))
				));
		//------------------
		
		m_sprite스토리.runAction(CCSequence.actions(
				CCFadeIn.action(0.5f),
				CCDelayTime.action(18),
				CCFadeOut.action(0.5f)
				));
	}
	
	/**
	 * Callback for the entry fade. It runs only after the black layer has finished fading out.
	 */
	public void fn_씬시작액션()
	{
		fn_스토리1();
		
	}
	
	public void fn_씬종료액션()
	{
		//---------------- 사라지는 효과
		if(m_b씬액션 == false)
		{
			// The flag is set before the action starts, so taps during the 0.7 s fade do not queue
			// a second CallScene.
			m_b씬액션 = true;
			
			CCFadeIn    fadeIn = CCFadeIn.action(0.7f);
			
			// fn_메인시작 is also resolved by name, so it runs only once the layer is fully black.
			CCCallFunc mainstart   = CCCallFunc.action(this, "fn_메인시작");
			CCSequence seq     = CCSequence.actions(
					fadeIn,
					mainstart
					);
			
			m_layer씬.runAction(seq);
		}
		
		
	}
	
	
}
