/*
 * Plays a one-second hit effect in the middle of the screen. An image sprite shrinks from double
 * size while a blood sprite grows from zero over 0.3 s, and a sound for m_iUser plays. The end
 * timer runs on the node itself, so onPause and onResume handle the node and both sprites, and
 * only after m_bStart is set.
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

public class Effect_ucd1dud1b5 extends Effect_Base {

	CCSprite m_spriteEffect1 = MakeSprite( "effect/chongtong.png" );
	CCSprite m_spriteEffect2 = MakeSprite( "effect/blood.png" );
	int m_iUser;

	public Effect_ucd1dud1b5( int iUser, Listener listener ) {

		m_Listener = listener;

		m_iUser = iUser;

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

		SoundPlayManager.fn_총통( m_iUser );

		m_spriteEffect1.runAction( CCScaleTo.action(0.3f, 1.0f) );
		m_spriteEffect2.runAction( CCScaleTo.action(0.3f, 1.0f) );

		// onEnd is called by name after one second, well after the 0.3 s scalings are done.
		this.runAction( CCSequence.actions( CCDelayTime.action(1.0f), CCCallFunc.action(this, "onEnd") ) );
	}
}
