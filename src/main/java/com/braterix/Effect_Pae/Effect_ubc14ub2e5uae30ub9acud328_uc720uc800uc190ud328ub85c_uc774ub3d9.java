/*
 * Moves a card to a target point while scaling it to a hand size, then ends. The constructor
 * adopts the card as a child, converts the point's y with Cocos2dManager.ConvertY, and builds one
 * sequence that runs move and scale side by side for the same duration before calling onEnd.
 * onStart plays the move sound and runs that sequence on the card, which is why pause and resume
 * act on the card alone.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

//------------------------------------------------------------------------------------------------------
// Effect(바닥2스텝-포즈기리패 => 유저손패로 이동)
//------------------------------------------------------------------------------------------------------
public class Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9 extends Effect_Base
{
	CCSequence m_action;
	
	Card m_Card = null;//내가가르킨패 
	
	public Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(Card card, CGPoint point, Listener listener)
	{
		m_Listener = listener;
		m_Card = card;
		
		m_x = point.x;
		m_y = Cocos2dManager.ConvertY(this, point.y);
		
		addChild(m_Card);
		
		//---------------------------------------
		//카드크기 얻기
		//---------------------------------------
		float fScale = 0.665f;
		// Target scale is 0.665 normally and 0.470 when S.G.m_b유저패미니뷰모드 is set.
		if(S.G.m_b유저패미니뷰모드) 
		{
			fScale = 0.470f;//Small size
		}
		
		float speed = Manager_uac8cuc784uc18dub3c4.BadakClosedToUserClosed();
		CCMoveTo action1 = CCMoveTo.action(speed, CGPoint.ccp(m_x , m_y));
		CCScaleTo action2 = CCScaleTo.action(speed, fScale);
		// The spawn makes move and scale finish together, so the card reaches the point at its
		// final size.
		CCSpawn action3 = CCSpawn.actions(action1, action2);
		
		CCCallFunc action4 = CCCallFunc.action(this, "onEnd");
		
		m_action = CCSequence.actions(action3, action4);
	}

	//-------------------------------------------------------------------------
	// onPause: 화면이 일시중지될때...
	//-------------------------------------------------------------------------
	@Override
	public void onPause()
	{
		if(m_bStart)
		{
			m_Card.pauseSchedulerAndActions();
		}
	}

	//-------------------------------------------------------------------------
	// onResume: 일시중지된 화면이 복귀될때...
	//-------------------------------------------------------------------------
	@Override
	public void onResume()
	{
		if(m_bStart)
		{
			m_Card.resumeSchedulerAndActions();
		}
	}

	//-------------------------------------------------------------------------
	// onStart
	//-------------------------------------------------------------------------
	@Override
	public void onStart()
	{
		super.onStart();

		// Sound
		SoundPlayManager.fn_패_이동();
		
		m_Card.runAction(m_action);
	}
}
