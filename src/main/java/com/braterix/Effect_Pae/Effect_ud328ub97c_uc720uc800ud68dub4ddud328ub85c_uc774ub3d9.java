/*
 * Moves a single card to a given point while shrinking it to 0.442 scale, then ends the effect.
 * The constructor attaches the card to this effect and builds the sequence, but nothing runs until
 * onStart plays the move sound and starts the sequence on the card.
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

public class Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9 extends Effect_Base
{
	Card					m_Card;
	
	CCSequence				m_action;
	public Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9( Card card, CGPoint point, Listener listener )
	{
		m_Listener = listener;
		
		m_Card = card;	
		
		m_x = point.x;
		// Only y goes through ConvertY; x is used as given.
		m_y = Cocos2dManager.ConvertY(this, point.y );
		
		addChild(m_Card);	
		
		float					speed = Manager_uac8cuc784uc18dub3c4.CardToUserOpened();
		CCMoveTo				moveTo = CCMoveTo.action( speed, CGPoint.ccp(m_x, m_y) );
		CCScaleTo				scaleTo = CCScaleTo.action( speed, 0.442F );
		CCSpawn					spawn = CCSpawn.actions( moveTo, scaleTo );
		// onEnd fires only after both the move and the scale have finished. A CCSpawn lasts as
		// long as its longest action, and both actions use the same speed.
		CCCallFunc				callback = CCCallFunc.action( this, "onEnd" );
		m_action = CCSequence.actions( spawn, callback );
	}
	
	@Override
	public void onPause()
	{
		// Pause and resume act on the card, because the sequence runs on the card rather than on
		// this effect.
		if( m_bStart == true )
		{
			m_Card.pauseSchedulerAndActions();
		}
	}
	
	@Override
	public void onResume()
	{
		if( m_bStart == true )
		{
			m_Card.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
		
		SoundPlayManager.fn_패_이동();
		
		m_Card.runAction( m_action );	
	}
}
