/*
 * Plays a short popup effect of type m_iType (1 to 3) for the side given by m_iUser. The
 * constructor stacks a type-specific foreground over a shared background, and onStart hides the
 * matching sprite on S.G.m_카드매니저, plays a type-specific sound, scales both sprites to 1.0 and
 * schedules onEnd on this node. Pause and resume act only once m_bStart is set.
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

public class Effect_ud64duccaducd08ub2e8 extends Effect_Base
{
	int m_iType = 0;	// 구분 (1. 홍단 2. 청단 3. 초단)
	int m_iUser = 0;	//1 - 유저 0 - 컴퓨터
	
	CCSprite m_spriteEffect1 = null;	// 백그라운드1
	/**
	 * Created before the constructor body runs; it starts at scale 0 (see below), so in onStart it
	 * grows from nothing to full size over 0.3 seconds.
	 */
	CCSprite m_spriteEffect2 = MakeSprite("effect/blood.png");	// 백그라운드2

	//-------------------------------------------------------------------------
	// 생성자
	//-------------------------------------------------------------------------
	public Effect_ud64duccaducd08ub2e8(int type, int user, Listener listener)
	{
		m_Listener = listener;
		
		m_iUser = user;
		m_iType = type;
		
		// A type outside 1 to 3 matches no case and leaves m_spriteEffect1 null.
		switch(type)
		{
			case 1:
			{
				m_spriteEffect1 = MakeSprite("effect/dan_hong.png");
			}break;
			case 2:
			{
				m_spriteEffect1 = MakeSprite("effect/dan_chung.png");
			}break;
			case 3:
			{
				m_spriteEffect1 = MakeSprite("effect/dan_cho.png");
			}break;
		}

		AddChildCenter(this, m_spriteEffect2, 234, 330).setScale(0);		// 진동네모
		// Both sprites share one centre; the foreground starts at 1.5 and shrinks to 1.0 in
		// onStart, so over the same 0.3 seconds it loses a third of its size while the background
		// grows from 0.
		AddChildCenter(this, m_spriteEffect1, 234, 330).setScale(1.5f);		// 붉은네모
	}
	
	//-------------------------------------------------------------------------
	// onPause: 화면이 일시중지될때...
	//-------------------------------------------------------------------------
	@Override
	public void onPause()
	{
		if(m_bStart) 
		{
			// The delayed onEnd sequence runs on this node, so it is paused too; otherwise onEnd
			// would still fire while the sprites are frozen.
			pauseSchedulerAndActions();
			m_spriteEffect1.pauseSchedulerAndActions();
			m_spriteEffect2.pauseSchedulerAndActions();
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
			resumeSchedulerAndActions();
			m_spriteEffect1.resumeSchedulerAndActions();
			m_spriteEffect2.resumeSchedulerAndActions();
		}
	}

	//-------------------------------------------------------------------------
	// onStart
	//-------------------------------------------------------------------------
	@Override
	public void onStart()
	{
		super.onStart();

		//Flash Popup
		if(m_iUser == 0)
		{
			// Only 0 selects the 컴 sprites; any other value, not just 1, selects the 유저 sprites.
			if(m_iType==1) S.G.m_카드매니저.m_sprite컴_홍비상.setVisible(false);
			else if(m_iType==2) S.G.m_카드매니저.m_sprite컴_청비상.setVisible(false);
			else if(m_iType==3) S.G.m_카드매니저.m_sprite컴_초비상.setVisible(false);
		}
		else
		{
			if(m_iType==1) S.G.m_카드매니저.m_sprite유저_홍비상.setVisible(false);
			else if(m_iType==2) S.G.m_카드매니저.m_sprite유저_청비상.setVisible(false);
			else if(m_iType==3) S.G.m_카드매니저.m_sprite유저_초비상.setVisible(false);
		}

		// The 1.0-second delay on this node starts with the two 0.3-second scales, so onEnd comes
		// about 0.7 seconds after both finish.
		if(m_iType==1) SoundPlayManager.fn_홍단(m_iUser);
		else if(m_iType==2) SoundPlayManager.fn_청단(m_iUser);
		else if(m_iType==3) SoundPlayManager.fn_초단(m_iUser);
		
		// 빨간 네모 Modal
		m_spriteEffect1.runAction(CCScaleTo.action(0.3f, 1.0f));

		// 흰색 네모 진동
		m_spriteEffect2.runAction(CCScaleTo.action(0.3f, 1.0f));

		// 완료
		runAction(CCSequence.actions(CCDelayTime.action(1.0f), CCCallFunc.action(this, "onEnd")));
	}
}
