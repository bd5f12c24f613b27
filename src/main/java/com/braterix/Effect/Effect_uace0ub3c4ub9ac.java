/*
 * Plays a one-second effect in which six bat sprites fly out from one spot while a main image and
 * a blood image pop in. The constructor builds one looping three-frame animation. onStart hides
 * two sprites on S.G.m_카드매니저, plays fn_고도리, starts the loop and a move-and-grow flight on each
 * bat, and calls onEnd 1.0 s later. onPause and onResume cover this node and the main and blood
 * images, and act only once m_bStart is true.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCHide;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uace0ub3c4ub9ac extends Effect_Base 
{
	CCSprite m_spriteEffect1 = MakeSprite("effect/godori.png");
	CCSprite m_spriteEffect2 = MakeSprite("effect/blood.png");

	CCSprite m_spriteBat1 = MakeSprite("effect/bat1.png");
	CCSprite m_spriteBat2 = MakeSprite("effect/bat1.png");
	CCSprite m_spriteBat3 = MakeSprite("effect/bat1.png");
	CCSprite m_spriteBat4 = MakeSprite("effect/bat1.png");
	CCSprite m_spriteBat5 = MakeSprite("effect/bat1.png");
	CCSprite m_spriteBat6 = MakeSprite("effect/bat1.png");
	/**
	 * Built once in the constructor; bat 1 runs this instance and the other bats run copies of it.
	 */
	CCRepeatForever repeatForever;
	
	int m_iUser;
	
	public Effect_uace0ub3c4ub9ac(int iUser, Listener listener)
	{
		super();
		m_Listener = listener;
		m_iUser = iUser;
		
		m_x = 240;
		m_y = 314;
		
		AddChildCenter(this, m_spriteEffect2, 234, 330).setScale(0.0f);
		
		// All six bats start stacked at (186, 276); each flies to its own point in onStart.
		AddChild(this, m_spriteBat1, 186, 276);
		AddChild(this, m_spriteBat2, 186, 276);
		AddChild(this, m_spriteBat3, 186, 276);
		AddChild(this, m_spriteBat4, 186, 276);
		AddChild(this, m_spriteBat5, 186, 276);
		AddChild(this, m_spriteBat6, 186, 276);

		AddChildCenter(this, m_spriteEffect1, 234, 330).setScale(1.5f);
		
		CCAnimation animation = CCAnimation.animation("Effect_고도리");
		
		// Frames bat1 to bat3; over the 0.3 s animation that is 0.1 s per frame.
		for(int i=1; i<4; i++)
			animation.addFrame(String.format("effect/bat%d.png", i));

		CCAnimate animate = CCAnimate.action(0.3f, animation, false);
		repeatForever = CCRepeatForever.action(animate);		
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
		
		S.G.m_카드매니저.m_sprite컴_고비상.setVisible(false);
		S.G.m_카드매니저.m_sprite유저_고비상.setVisible(false);

		SoundPlayManager.fn_고도리(m_iUser);
		
		m_spriteEffect1.runAction(CCScaleTo.action(0.3f, 1.0f));
		m_spriteEffect2.runAction(CCScaleTo.action(0.3f, 1.0f));
		
		// A cocos2d action holds a single target, so one instance cannot run on two nodes at once;
		// that is why the other bats get repeatForever.copy().
		m_spriteBat1.runAction(repeatForever);
		// CCSpawn runs the move and the scale together, then CCHide hides the bat, and the frame
		// loop keeps running on the hidden sprite. Flights last 0.4 to 0.6 s, so every bat is
		// hidden before onEnd at 1.0 s.
		m_spriteBat1.runAction(CCSequence.actions(CCSpawn.actions(CCMoveTo.action(0.6f, CGPoint.ccp(-84, 900)), 
																  CCScaleTo.action(0.6f, 2.0f)), 
							   CCHide.action()));

		m_spriteBat2.runAction(repeatForever.copy());
		m_spriteBat2.runAction(CCSequence.actions(CCSpawn.actions(CCMoveTo.action(0.4f, CGPoint.ccp(-188, 594)), 
																  CCScaleTo.action(0.4f, 3.0f)), 
				   			   CCHide.action()));
		
		m_spriteBat3.runAction(repeatForever.copy());
		m_spriteBat3.runAction(CCSequence.actions(CCSpawn.actions(CCMoveTo.action(0.5f, CGPoint.ccp(-346, 128)), 
																  CCScaleTo.action(0.5f, 2.0f)), 
				   			   CCHide.action()));

		m_spriteBat4.runAction(repeatForever.copy());
		m_spriteBat4.runAction(CCSequence.actions(CCSpawn.actions(CCMoveTo.action(0.4f, CGPoint.ccp(416, 80)), 
																  CCScaleTo.action(0.4f, 3.0f)), 
			   			   CCHide.action()));

		m_spriteBat5.runAction(repeatForever.copy());
		m_spriteBat5.runAction(CCSequence.actions(CCSpawn.actions(CCMoveTo.action(0.5f, CGPoint.ccp(516, 504)), 
																  CCScaleTo.action(0.5f, 2.0f)), 
			   			   CCHide.action()));

		m_spriteBat6.runAction(repeatForever.copy());
		m_spriteBat6.runAction(CCSequence.actions(CCSpawn.actions(CCMoveTo.action(0.4f, CGPoint.ccp(384, 954)), 
																  CCScaleTo.action(0.4f, 3.0f)), 
			   			   CCHide.action()));

		// CCCallFunc finds onEnd by name, so that method must keep this name.
		runAction(CCSequence.actions( CCDelayTime.action(1.0f), 
									  CCCallFunc.action(this, "onEnd") ));
	}

}
