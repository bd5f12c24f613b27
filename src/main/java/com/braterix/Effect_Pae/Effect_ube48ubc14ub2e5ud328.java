/*
 * Plays a three-frame smoke animation at a card's spot and then ends. The constructor copies the
 * card's position at that moment and puts the smoke's top-left corner there, without adding the
 * card to this node; later card moves are not followed. onStart runs the animation and then onEnd
 * on the smoke sprite, the only node pause and resume act on.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Game.Card;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

//------------------------------------------------------------------------------------------------------
// Effect(빈바닥패) 연기
//------------------------------------------------------------------------------------------------------
public class Effect_ube48ubc14ub2e5ud328 extends Effect_Base
{
	CCSequence m_action;
	
	CCSprite m_spriteEffect = MakeSprite("effect/smog_1.png");
	
	public Effect_ube48ubc14ub2e5ud328(Card card, Listener listener)
	{
		m_Listener = listener;
		
		m_x = card.getPosition().x;
		m_y = card.getPosition().y;
		
		// With a relative anchor point the (0, 1) anchor takes effect, so the position set below
		// is the sprite's top-left corner.
		m_spriteEffect.setRelativeAnchorPoint(true);
		m_spriteEffect.setAnchorPoint(0.0f, 1.0f);
		m_spriteEffect.setPosition(m_x , m_y);		
		addChild(m_spriteEffect);
		
		CCAnimation animation = CCAnimation.animation("Effect_Smog");
		for (int j=0; j<3; j++)
		{
			// j from 0 to 2 gives smog_1 to smog_3; smog_1 is also the sprite's starting image.
			animation.addFrame(String.format("effect/smog_%d.png", j + 1));
		}
		
		// The whole three-frame run lasts Manager_uac8cuc784uc18dub3c4.SmogAnimation seconds, and
		// onEnd follows it in the sequence.
		CCAnimate action1 = CCAnimate.action(Manager_uac8cuc784uc18dub3c4.SmogAnimation(), animation, false);
		CCCallFunc action2 = CCCallFunc.action(this, "onEnd");
		
		m_action = CCSequence.actions(action1, action2);
	}

	//-------------------------------------------------------------------------
	// onPause: 화면이 일시중지될때...
	//-------------------------------------------------------------------------
	@Override
	public void onPause()
	{
		if(m_bStart)
		{
			m_spriteEffect.pauseSchedulerAndActions();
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
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}

	//-------------------------------------------------------------------------
	// onStart
	//-------------------------------------------------------------------------
	@Override
	public void onStart()
	{
		super.onStart();

		m_spriteEffect.runAction(m_action);
	}
}
