/*
 * Shows one of four images picked by iType, moving it while it fades in, next to a five-frame
 * animation that plays once. Both are set up in the constructor. onStart plays fn_광 with m_iUser
 * and m_iType, starts both actions, and calls onEnd 1.0 s later. onPause and onResume act only
 * once m_bStart is true.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uad11 extends Effect_Base 
{
	CCSprite m_spriteEffect1;
	CCSprite m_spriteEffect2 = MakeSprite("effect/wolf1.png");
	int m_iUser;
	int m_iType;
	CCAnimate animate;
	
	public Effect_uad11(int iType, int iUser, Listener listener)
	{
		super();
		m_Listener = listener;
		m_iUser = iUser;
		m_iType = iType;

		// iType must be 2 to 5. Any other value leaves m_spriteEffect1 null, and the constructor
		// cannot finish because setOpacity is called on it.
		switch(iType)
		{
		case 2:
			m_spriteEffect1 = MakeSprite("effect/gwangbe.png");			
			break;
		case 3:
			m_spriteEffect1 = MakeSprite("effect/gwang3.png");
			break;
		case 4:
			m_spriteEffect1 = MakeSprite("effect/gwang4.png");
			break;
		case 5:
			m_spriteEffect1 = MakeSprite("effect/gwang5.png");
			break;
		}
		
		AddChild(this, m_spriteEffect1, 88, 410);
		AddChild(this, m_spriteEffect2, 202, 378);
		// Opacity 0 keeps the image unseen until CCFadeIn in onStart raises it over 0.3 s while it
		// moves to (88, 622).
		m_spriteEffect1.setOpacity(0);

		CCAnimation animation = CCAnimation.animation("Effect_광");
		
		for(int i=1; i<6; i++)
			animation.addFrame(String.format("effect/wolf%d.png", i));
		
		// Five frames in 0.5 s gives 0.1 s each; false leaves the last frame shown instead of
		// restoring the original frame.
		animate = CCAnimate.action(0.5f, animation, false);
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
		SoundPlayManager.fn_광(m_iUser, m_iType);
		
		m_spriteEffect1.runAction(CCSpawn.actions(CCMoveTo.action(0.3f, CGPoint.ccp(88, 622)),
												  CCFadeIn.action(0.3f)));
		m_spriteEffect2.runAction(animate);
		
		runAction(CCSequence.actions( CCDelayTime.action(1.0f), 
									  CCCallFunc.action(this, "onEnd") ));
	}

}
