/*
 * Moves a bonus card onto the board: the card becomes a child of this node, the target y is
 * converted with Cocos2dManager.ConvertY, and one sequence moves the card there while scaling it
 * to 0.442, then calls onEnd. onStart plays the bonus-card sound for m_iUser and starts the
 * sequence on the card, so pause and resume act on the card only.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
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
// Effect(유저손보너스패 => 바닥 쌓기)
//------------------------------------------------------------------------------------------------------
public class Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9 extends Effect_Base
{
	CCSequence m_action;
	
	Card m_Card = null;//내가가르킨패 
	
	int m_iUser = 0;	//1 - 유저 0 - 컴퓨터
	
	public Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(int user, Card card, CGPoint point, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
		m_Card = card;

		m_x = point.x;
		
		m_y = Cocos2dManager.ConvertY(this, point.y);
		
		addChild(m_Card);		
		
		float speed = Manager_uac8cuc784uc18dub3c4.SelectBonusCardPutDown();
		
		CCMoveTo action1 = CCMoveTo.action(speed, CGPoint.ccp(m_x , m_y));
		CCScaleTo action2 = CCScaleTo.action(speed, 0.442f);
		// Move and scale share one duration, so the card arrives at the point already at scale
		// 0.442.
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
		SoundPlayManager.fn_손패보너스패내기(m_iUser);
		
		// Nothing moves until this call; the constructor only builds the sequence.
		m_Card.runAction(m_action);
	}
}
