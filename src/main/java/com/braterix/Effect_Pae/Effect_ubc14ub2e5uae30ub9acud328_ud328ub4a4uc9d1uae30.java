/*
 * Flips a card face up: it lifts the card 100 units while scaling it to 1.0, turns it edge-on with
 * a camera orbit, swaps its face there, turns it flat again and waits before ending. The anchor
 * moves to the card's centre for the turn, and onEnd moves it back to the top-left corner and
 * shifts the card by (-51, +79) before the base class ends. Here m_x and m_y are a move offset,
 * not a position.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.camera.CCOrbitCamera;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

//------------------------------------------------------------------------------------------------------
// Effect(1스텝-포즈기중패 =>포즈기리패)
//------------------------------------------------------------------------------------------------------
public class Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30 extends Effect_Base
{
	CCSequence m_action;
	
	Card m_Card = null;
	
	public Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(Card card, Listener listener)
	{
		m_Listener = listener;
		m_Card = card;
		m_x = 0;
		m_y = 100;
		
		// Runs before the actions are built so the scale and orbit act around the centre; the
		// position shift keeps the card from jumping when the anchor changes.
		AnchorPointChange();
		
		addChild(m_Card);
		
		float speed = Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurn();
		float delayspeed = Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurnDelay();
		
		CCMoveBy action1 = CCMoveBy.action(speed, CGPoint.ccp(m_x , m_y));
		CCScaleTo action2 = CCScaleTo.action(speed, 1.0f);
		CCSpawn action3 = CCSpawn.actions(action1, action2);
		
		// Arguments are duration, radius, radius change, z angle, z angle change, x angle and x
		// angle change, so this turns 0 to 90 degrees and the later orbit 270 to 360, leaving the
		// card flat.
		CCOrbitCamera action4 = CCOrbitCamera.action(speed, 1, 0, 0 , 90 , 0 , 0);
		// Runs between the two orbits, while the card is edge-on, so the face swap is not seen.
		CCCallFunc action5 = CCCallFunc.action(this, "SpriteChange");        
		CCOrbitCamera action6 = CCOrbitCamera.action(speed, 1, 0, 270 , 90 , 0 , 0);    
        
        CCDelayTime action7 = CCDelayTime.action(delayspeed);
        
		CCCallFunc action8 = CCCallFunc.action(this, "onEnd");
		
		m_action = CCSequence.actions(action3, action4,action5,action6, action7, action8);
	}

	//축 바꾸기
	public void AnchorPointChange()
	{
		float x = m_Card.getPosition().x;
		float y = m_Card.getPosition().y;
		
		//카드의 앵커 포인트를 중앙으로
		m_Card.setAnchorPoint(0.5f, 0.5f);
		//앵커 변경만큼 위치 보정
		m_Card.setPosition(x+29.376f, y-45.504f);
	}
	
	//스프라이트 바꾸기
	public void SpriteChange()
	{
		
		m_Card.HideCardBack();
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
		SoundPlayManager.fn_패_뒤집기();
		
		m_Card.runAction(m_action);
	}

	@Override
	public void onEnd()
	{
		// This position is in centre-anchor terms, as left by AnchorPointChange and the actions.
		float x = m_Card.getPosition().x;
		float y = m_Card.getPosition().y;
		
		//카드의 앵커 포인트를 좌상단으로
		m_Card.setAnchorPoint(0.0f, 1.0f);
		
		//==================================================
		//나중에 바닥2스탭의 Effect로 넘어갈때, 카드크기, 위치를 바닥2스탭의 위치로 옮겨놓는다.
		//==================================================
		x -= 51;
		y += 79;
	
		//앵커 변경만큼 위치 보정
		m_Card.setPosition(x , y);
		
		// Runs after the card is repositioned, so it is in place when the base-class end runs.
		super.onEnd();
	}
}
