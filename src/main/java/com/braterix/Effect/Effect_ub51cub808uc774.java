/*
 * Waits fDelay seconds and then calls onEnd, with nothing drawn. The delay sequence is built in
 * the constructor and started by onStart.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

public class Effect_ub51cub808uc774 extends Effect_Base 
{
	CCSequence m_action;

	public Effect_ub51cub808uc774(float fDelay, Listener listener)
	{
		super();
		m_Listener = listener;
		
		CCDelayTime delay = CCDelayTime.action(fDelay);
		CCCallFunc call = CCCallFunc.action(this, "onEnd"); 
		m_action = CCSequence.actions(delay, call);
	}

	@Override
	public void onPause() 
	{
		// The sequence runs on this node, so pausing it also holds back the onEnd call; e.g. a 2 s
		// delay paused after 0.5 s still has 1.5 s left on resume.
		if(m_bStart)
		{
			pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() 
	{
		if(m_bStart)
		{
			resumeSchedulerAndActions();
		}
	}
	
	@Override
	public void onStart() 
	{
		super.onStart();
		runAction(m_action);
	}
}
