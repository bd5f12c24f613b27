/*
 * Pops up an image picked by m_iGo over a blood image. onStart plays sounds through
 * SoundPlayManager and scales the image from 2.0 and the blood image from 0 to 1.0 over 0.3 s. It
 * then calls onEnd on this node 1.0 s later.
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

public class Effect_uace0 extends Effect_Base 
{
	CCSprite m_spriteEffect1;
	CCSprite m_spriteEffect2 = MakeSprite("effect/blood.png");
	int m_iUser;
	int m_iGo;
	
	public Effect_uace0(int iUser, int iGo, Listener listener)
	{
		super();
		m_Listener = listener;
		m_iUser = iUser;
		m_iGo = iGo;
		// m_iGo fills in the file name, e.g. 3 gives "effect/3go.png".
		m_spriteEffect1 = MakeSprite(String.format("effect/%dgo.png", m_iGo));
		
		AddChildCenter(this, "effect/hit.png", 234, 330);
		AddChildCenter(this, m_spriteEffect2, 234, 330).setScale(0.0f);
		AddChildCenter(this, m_spriteEffect1, 234, 330).setScale(2.0f);
	}

	@Override
	public void onPause() 
	{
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
		SoundPlayManager.fn_고(m_iUser, m_iGo);

		// fn_배경음_고 plays in addition to fn_고 only when m_iGo is 1.
		if(m_iGo == 1)
		{
			SoundPlayManager.fn_배경음_고();
		}
		
		m_spriteEffect1.runAction(CCScaleTo.action(0.3f, 1.0f));
		m_spriteEffect2.runAction(CCScaleTo.action(0.3f, 1.0f));
		// The 1.0 s delay starts together with the 0.3 s scales, so onEnd fires 0.7 s after they
		// finish.
		runAction(CCSequence.actions( CCDelayTime.action(1.0f), 
									  CCCallFunc.action(this, "onEnd") ));
	}

}
