/*
 * Shows a popup box with a title and three card images, shakes it sideways, holds it and then
 * ends. The constructor builds the whole shake, hold and onEnd sequence up front from
 * Manager_uac8cuc784uc18dub3c4 timings. onStart plays the sound for m_iUser and runs that sequence
 * on the box, the only node pause and resume touch.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

//------------------------------------------------------------------------------------------------------
// Effect
//------------------------------------------------------------------------------------------------------
public class Effect_ud754ub4ec extends Effect_Base
{
	CCSprite m_spriteEffect = CCSprite.sprite("popup/pop_box1.png");
	CCSequence m_action = null;
	
	int m_iUser = 0;	//1 - 유저 0 - 컴퓨터

	public Effect_ud754ub4ec(int user, int iCardNum1, int iCardNum2, int iCardNum3, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
		
		m_x = 49;
		m_y = 192;

		CCSprite card1 = MakeSprite(Card.GetFileName(iCardNum1));
		CCSprite card2 = MakeSprite(Card.GetFileName(iCardNum2));
		CCSprite card3 = MakeSprite(Card.GetFileName(iCardNum3));
		
		// The title and cards are children of the box, so they move with it during the shake.
		AddChild(this, m_spriteEffect, m_x, m_y);
		AddChild(m_spriteEffect, "popup/pop_title4.png", 0, 18);		// Title
		// Cards sit 114 units apart, at x 26, 140 and 254.
		AddChild(m_spriteEffect, card1, 26, 98);						// Card1		
		AddChild(m_spriteEffect, card2, 140, 98);						// Card2
		AddChild(m_spriteEffect, card3, 254, 98);						// Card3
		
		float fBackgroundShakeSpeed = Manager_uac8cuc784uc18dub3c4.Shake();
		CCMoveBy action1 = CCMoveBy.action(fBackgroundShakeSpeed, CGPoint.ccp(-10, 0));		// 좌
		CCMoveBy action2 = CCMoveBy.action(fBackgroundShakeSpeed, CGPoint.ccp(20, 0));		// 우

		// Hold time after the shake; onEnd fires only once it has elapsed.
		CCDelayTime action3 = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.ShakeDelay());//default 즉...유지시간
		
		CCCallFunc action4 = CCCallFunc.action(this, "onEnd");
		// The offsets add to zero: -10 +20 -20 +20 -20 +20 -10, so the box ends where it started
		// before the hold and onEnd.
		m_action = CCSequence.actions(action1, action2, action2.reverse(), action2, action2.reverse(), action2, action1, action3, action4);
	}

	//-------------------------------------------------------------------------
	// onPause: 화면이 일시중지될때...
	//-------------------------------------------------------------------------
	@Override
	public void onPause()
	{
		// Only the box is paused because the whole sequence, including the call to onEnd, runs on
		// it.
		if(m_bStart && m_spriteEffect!=null)
		{
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}

	//-------------------------------------------------------------------------
	// onResume: 일시중지된 화면이 복귀될때...
	//-------------------------------------------------------------------------
	@Override
	public void onResume()
	{
		if(m_bStart && m_spriteEffect!=null)
		{
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}

	//-------------------------------------------------------------------------
	// onStart
	//-------------------------------------------------------------------------
	@Override
	public void onStart()
	{
		super.onStart();

		SoundPlayManager.fn_흔들기(m_iUser);
		
		m_spriteEffect.runAction(m_action);
	}
}
