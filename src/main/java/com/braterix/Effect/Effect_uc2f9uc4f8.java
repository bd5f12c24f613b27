/*
 * Sweeps five animated sprites across the screen for one second. Each sprite loops the same
 * three-frame animation while it moves to its own destination. The constructor places the sprites
 * with uncentred AddChild at varied sizes and builds one looping action. onStart starts sound,
 * loops and moves, and a delay on the node itself calls onEnd after one second. Pausing has to
 * cover the node and all five sprites.
 */
package com.braterix.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Effect_uc2f9uc4f8 extends Effect_Base {

	CCSprite m_spriteEffect1 = MakeSprite( "effect/ssakss1.png" );
	CCSprite m_spriteEffect2 = MakeSprite( "effect/ssakss1.png" );
	CCSprite m_spriteEffect3 = MakeSprite( "effect/ssakss1.png" );
	CCSprite m_spriteEffect4 = MakeSprite( "effect/ssakss1.png" );
	CCSprite m_spriteEffect5 = MakeSprite( "effect/ssakss1.png" );

	int m_iUser;

	CCRepeatForever repeatForever;

	public Effect_uc2f9uc4f8( int iUser, Listener listener ) {

		m_Listener = listener;

		m_iUser = iUser;

		// The start points have negative x and the move targets in onStart are far to the right.
		// The fifth sprite keeps its default scale.
		AddChild( this, m_spriteEffect1, -226, 200 ).setScale(0.9f);
		AddChild( this, m_spriteEffect2, -260, 300 ).setScale(0.6f);
		AddChild( this, m_spriteEffect3, -102, 284 ).setScale(0.7f);
		AddChild( this, m_spriteEffect4, -178, 340 ).setScale(0.4f);
		AddChild( this, m_spriteEffect5, -162, 338 );

		CCAnimation animation = CCAnimation.animation( "Effect_\uc2f9\uc4f8" );

		// Loads the frames ssakss1 to ssakss3. The sprites are built from the first frame, so the
		// loop starts on the image already shown.
		for( int i=1;i<4;i++ ) {
			animation.addFrame( String.format("effect/ssakss%d.png", i) );
		}

		// Three frames in 0.3 s is 0.1 s per frame. Passing false keeps the last frame shown
		// instead of going back to the first one.
		CCAnimate animate = CCAnimate.action( 0.3f, animation, false );

		repeatForever = CCRepeatForever.action( animate );
	}

	@Override
	public void onPause() {

		if ( m_bStart ) {

			pauseSchedulerAndActions();

			m_spriteEffect1.pauseSchedulerAndActions();
			m_spriteEffect2.pauseSchedulerAndActions();
			m_spriteEffect3.pauseSchedulerAndActions();
			m_spriteEffect4.pauseSchedulerAndActions();
			m_spriteEffect5.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {

		if ( m_bStart ) {

			resumeSchedulerAndActions();

			m_spriteEffect1.resumeSchedulerAndActions();
			m_spriteEffect2.resumeSchedulerAndActions();
			m_spriteEffect3.resumeSchedulerAndActions();
			m_spriteEffect4.resumeSchedulerAndActions();
			m_spriteEffect5.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		SoundPlayManager.fn_싹슬( m_iUser );

		m_spriteEffect1.runAction( repeatForever );
		m_spriteEffect1.runAction( CCMoveTo.action(1.0f, CGPoint.ccp(508, 600)) );

		// A running action is bound to one target, so every sprite after the first gets its own
		// copy. The first sprite uses the original, which must not be copied after it has started.
		m_spriteEffect2.runAction( repeatForever.copy() );
		m_spriteEffect2.runAction( CCMoveTo.action(1.0f, CGPoint.ccp(480, 500)) );

		m_spriteEffect3.runAction( repeatForever.copy() );
		m_spriteEffect3.runAction( CCMoveTo.action(1.0f, CGPoint.ccp(632, 516)) );

		m_spriteEffect4.runAction( repeatForever.copy() );
		m_spriteEffect4.runAction( CCMoveTo.action(1.0f, CGPoint.ccp(556, 460)) );

		m_spriteEffect5.runAction( repeatForever.copy() );
		m_spriteEffect5.runAction( CCMoveTo.action(1.0f, CGPoint.ccp(572, 462)) );

		// The effect ends at one second, just as the moves finish. The endless loops are never
		// stopped here.
		this.runAction( CCSequence.actions( CCDelayTime.action(1.0f), CCCallFunc.action(this, "onEnd") ) );
	}
}
