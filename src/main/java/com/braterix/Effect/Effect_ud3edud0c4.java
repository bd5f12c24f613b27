/*
 * Plays a six-frame animation at one opened slot and ends when the last frame has shown. The
 * constructor reads the slot position from m_BadakOpenedSlot and builds the animation and end
 * sequence. onStart plays the sound and runs that sequence on the sprite, so pausing the sprite
 * alone also holds back onEnd.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class Effect_ud3edud0c4 extends Effect_Base {

	int m_iUser;

	CCSequence m_action;
	CCSprite m_spriteEffect = MakeSprite( "effect/bomb1.png" );

	public Effect_ud3edud0c4( int iUser, int iPos, Listener listener ) {

		m_Listener = listener;

		m_iUser = iUser;

		// These offsets are for uncentred AddChild, which places the image's reference point at
		// slot x − 74 and slot y − 72.
		int xPlus = -74;
		int yPlus = -72;

        m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iPos) + xPlus;
        m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iPos) + yPlus;

		AddChild(this, m_spriteEffect, m_x, m_y );

		CCAnimation animation = CCAnimation.animation( "Effect_폭탄" );
		animation.addFrame( "effect/bomb1.png" );
		animation.addFrame( "effect/bomb2.png" );
		animation.addFrame( "effect/bomb3.png" );
		animation.addFrame( "effect/bomb4.png" );
		animation.addFrame( "effect/bomb5.png" );
		animation.addFrame( "effect/bomb6.png" );

		// Six frames in 0.6 s is 0.1 s per frame. Passing false leaves the last frame on screen
		// until onEnd runs.
		CCAnimate animate = CCAnimate.action( 0.6f, animation, false );
		CCCallFunc callback = CCCallFunc.action(this, "onEnd");

		m_action = CCSequence.actions( animate, callback );
	}

	@Override
	public void onPause() {

		if ( m_bStart ) {
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {

		if ( m_bStart ) {
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		SoundPlayManager.fn_폭탄( m_iUser );

		m_spriteEffect.runAction( m_action );
	}
}
