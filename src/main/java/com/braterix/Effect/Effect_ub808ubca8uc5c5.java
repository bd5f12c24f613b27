/*
 * Shows one image over a hit image at (240, 314). onStart plays fn_레벨업 and runs one sequence on
 * the image: it scales the image from 0.5 to 1.0 in 0.25 s, waits 1.0 s and calls onEnd, so the
 * effect ends 1.25 s after start.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ub808ubca8uc5c5 extends Effect_Base 
{
	CCSequence m_action;
	CCSprite m_spriteEffect = MakeSprite("effect/levelup.png");
	
	public Effect_ub808ubca8uc5c5(Listener listener)
	{
		super();
		m_Listener = listener;
		m_x = 240;
		m_y = 314;
		
		AddChildCenter(this, "effect/hit.png", m_x, m_y);
		AddChildCenter(this, m_spriteEffect, m_x, m_y).setScale(0.5f);

		CCScaleTo scale = CCScaleTo.action(0.25f, 1.0f);
		CCDelayTime delay = CCDelayTime.action(1.0f);
		CCCallFunc call = CCCallFunc.action(this, "onEnd"); 
		m_action = CCSequence.actions(scale, delay, call);
	}

	@Override
	public void onPause() 
	{
		if(m_bStart)
		{
			// Only the image is paused, because the whole sequence, including the onEnd call, runs
			// on it rather than on this node.
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() 
	{
		if(m_bStart)
		{
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}

	
	@Override
	public void onStart() 
	{
		super.onStart();
		SoundPlayManager.fn_레벨업();
		m_spriteEffect.runAction(m_action);
	}

}
