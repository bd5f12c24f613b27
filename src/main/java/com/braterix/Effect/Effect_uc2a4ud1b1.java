/*
 * Plays a one-second effect in the middle of the screen. A fixed hit image sits behind an image
 * sprite that shrinks from double size and a blood sprite that grows from zero, while a sound for
 * m_iUser plays. The end timer runs on the node itself, which is why onPause and onResume cover
 * the node as well as the two animated sprites.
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

public class Effect_uc2a4ud1b1 extends Effect_Base {

	CCSprite m_spriteEffect1 = MakeSprite( "effect/stop.png" );
	CCSprite m_spriteEffect2 = MakeSprite( "effect/blood.png" );
	int m_iUser;

	public Effect_uc2a4ud1b1( int iUser, Listener listener ) {

		m_Listener = listener;

		m_iUser = iUser;

		// The hit image is added by path and no reference is kept. It never animates, so the pause
		// and resume code leaves it alone.
		AddChildCenter( this, "effect/hit.png", 234, 330 );
		AddChildCenter( this, m_spriteEffect2, 234, 330 ).setScale(0.0f);
		AddChildCenter( this, m_spriteEffect1, 234, 330 ).setScale(2.0f);
	}

	@Override
	public void onPause() {

		if ( m_bStart ) {

			pauseSchedulerAndActions();

			m_spriteEffect1.pauseSchedulerAndActions();
			m_spriteEffect2.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {

		if ( m_bStart ) {

			resumeSchedulerAndActions();

			m_spriteEffect1.resumeSchedulerAndActions();
			m_spriteEffect2.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

        SoundPlayManager.fn_스톱( m_iUser );

		m_spriteEffect1.runAction( CCScaleTo.action(0.3f, 1.0f) );
		m_spriteEffect2.runAction( CCScaleTo.action(0.3f, 1.0f) );

		// onEnd fires one second after start, 0.7 s after both scalings have finished.
		this.runAction( CCSequence.actions( CCDelayTime.action(1.0f), CCCallFunc.action(this, "onEnd") ) );
	}
}
