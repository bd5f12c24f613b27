/*
 * Pops in an image over a blood image. onStart plays fn_나가리 with S.G.m_i현재게임선 and scales the image
 * from 2.0 and the blood image from 0 to 1.0 over 0.3 s. It then calls onEnd 1.0 s later.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ub098uac00ub9ac extends Effect_Base 
{
	CCSprite m_spriteEffect1 = MakeSprite("effect/nagari.png");
	CCSprite m_spriteEffect2 = MakeSprite("effect/blood.png");
	
	public Effect_ub098uac00ub9ac(Listener listener)
	{
		super();
		m_Listener = listener;
		
		AddChildCenter(this, m_spriteEffect2, 234, 330).setScale(0.0f);
		AddChildCenter(this, m_spriteEffect1, 234, 330).setScale(2.0f);
	}

	@Override
	public void onPause() 
	{
		// Pausing a cocos2d node stops only that node's own actions, so each sprite running a
		// scale action is paused on its own. Before m_bStart is set, nothing is paused.
		if(m_bStart)
		{
			pauseSchedulerAndActions();
			m_spriteEffect1.pauseSchedulerAndActions();
			m_spriteEffect2.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() 
	{
		if(m_bStart)
		{
			resumeSchedulerAndActions();
			m_spriteEffect1.resumeSchedulerAndActions();
			m_spriteEffect2.resumeSchedulerAndActions();
		}
	}

	
	@Override
	public void onStart() 
	{
		super.onStart();
		SoundPlayManager.fn_나가리(S.G.m_i현재게임선);
		m_spriteEffect1.runAction(CCScaleTo.action(0.3f, 1.0f));
		m_spriteEffect2.runAction(CCScaleTo.action(0.3f, 1.0f));

		runAction(CCSequence.actions( CCDelayTime.action(1.0f), 
									  CCCallFunc.action(this, "onEnd") ));
	}

	
}
