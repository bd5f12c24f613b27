/*
 * Plays a two-part pop-in effect at the opened slot iIndex. onStart plays fn_따닥, scales the first
 * image from 2.0 to 1.0 and the blood image from 0 to 0.8, and shows the second image after 0.2 s
 * and scales it from 2.0 to 1.0. It then calls onEnd 1.0 s after start. onPause and onResume cover
 * this node and all three sprites once m_bStart is true.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ub530ub2e5 extends Effect_Base 
{
	CCSprite m_spriteEffect0 = MakeSprite("effect/ddadak1.png");
	CCSprite m_spriteEffect1 = MakeSprite("effect/ddadak2.png");
	CCSprite m_spriteEffect2 = MakeSprite("effect/blood.png");
	
	int m_iUser;
	
	public Effect_ub530ub2e5(int iUser, int iIndex, Listener listener)
	{
		super();
		m_Listener = listener;
		m_iUser = iUser;
		
		// m_x and m_y take the slot's coordinates, and the children below are offset from them.
		// E.g. a slot at (100, 200) puts the blood image at (142, 254), the first image at (124,
		// 258) and the second at (174, 250).
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iIndex);
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iIndex);

		AddChildCenter(this, m_spriteEffect2, m_x + 42, m_y + 54).setScale(0.0f);
		AddChildCenter(this, m_spriteEffect0, m_x + 24, m_y + 58).setScale(2.0f);
		
		AddChildCenter(this, m_spriteEffect1, m_x + 74, m_y + 50).setScale(2.0f);
		// Stays hidden until CCShow in onStart at 0.2 s; its scale then reaches 1.0 at 0.5 s.
		m_spriteEffect1.setVisible(false);
	}

	@Override
	public void onPause() 
	{
		if(m_bStart)
		{
			pauseSchedulerAndActions();
			m_spriteEffect0.pauseSchedulerAndActions();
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
			m_spriteEffect0.resumeSchedulerAndActions();
			m_spriteEffect1.resumeSchedulerAndActions();
			m_spriteEffect2.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() 
	{
		super.onStart();
		SoundPlayManager.fn_따닥(m_iUser);

		m_spriteEffect0.runAction(CCScaleTo.action(0.3f, 1.0f));
		m_spriteEffect1.runAction(CCSequence.actions(CCDelayTime.action(0.2f), 
													 CCShow.action(), 
													 CCScaleTo.action(0.3f, 1.0f)));
		m_spriteEffect2.runAction(CCScaleTo.action(0.3f, 0.8f));

		runAction(CCSequence.actions( CCDelayTime.action(1.0f), 
									  CCCallFunc.action(this, "onEnd") ));
	}

}
