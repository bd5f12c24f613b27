package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

//------------------------------------------------------------------------------------------------------
// Effect(유저손패 => 바닥으로 이동)
//------------------------------------------------------------------------------------------------------
public class Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9 extends Effect_Base
{
	CCSequence m_action;
	
	Card m_Card = null;//내가가르킨패 
	
	public Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(Card card, int iSlotID, Listener listener)
	{
		m_Listener = listener;
		m_Card = card;
		
		// The card flies to the place the floor slot gives its next card, so BadakOpenedSlot.AddCard
		// in the listener leaves it where it landed.
		CGPoint point = S.G.m_카드매니저.m_BadakOpenedSlot.GetAddCardPoint(iSlotID);
		
		m_x = point.x;
		// The slot point has the same form BadakOpenedSlot passes to Cocos2dManager.AddChild. The
		// move target goes through ConvertY first so that both agree on where the card ends.
		m_y = Cocos2dManager.ConvertY(this, point.y);
		
		// While it flies, the card is a child of this effect, not of the floor.
		addChild(m_Card);
		
		// One duration drives both the move and the scale, so the two finish together.
		float speed = Manager_uac8cuc784uc18dub3c4.SelectCardPutDown();
		
		CCMoveTo action1 = CCMoveTo.action(speed, CGPoint.ccp(m_x , m_y));
		// 0.576 is the floor card scale (Card.ShowCardMiddle).
		CCScaleTo action2 = CCScaleTo.action(speed, 0.576f);
		CCSpawn action3 = CCSpawn.actions(action1, action2);
		
		CCCallFunc action4 = CCCallFunc.action(this, "onEnd");
		
		// The sequence is only built here. Nothing moves until onStart runs it, and onEnd fires
		// only after both move and scale are done.
		m_action = CCSequence.actions(action3, action4);
	}

	//-------------------------------------------------------------------------
	// onPause: 화면이 일시중지될때...
	//-------------------------------------------------------------------------
	@Override
	public void onPause()
	{
		// Before onStart the action is not running, so there is nothing to pause or resume.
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

		// No sound here: the deal plays one as it sends each card (Effect_패돌리기.BadakCardGet).
		m_Card.runAction(m_action);
	}
}
