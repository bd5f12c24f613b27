/*
 * Shows a two-part image with blood over one opened slot for one second. The second part appears
 * 0.2 s later. The constructor reads the slot position once from m_BadakOpenedSlot and places the
 * three sprites at fixed offsets from it. onStart plays the sound and starts the scalings, and a
 * delay on the node itself calls onEnd. Pause and resume cover the node and all three sprites.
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

public class Effect_uc790ubed1 extends Effect_Base {

	CCSprite m_spriteEffect0 = MakeSprite( "effect/jabbuk1.png" );
	CCSprite m_spriteEffect1 = MakeSprite( "effect/jabbuk2.png" );
	CCSprite m_spriteEffect2 = MakeSprite( "effect/blood.png" );
	int m_iUser;

	public Effect_uc790ubed1( int iUser, int iPos, Listener listener ) {

		m_Listener = listener;

		m_iUser = iUser;

        m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iPos);
        m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iPos);

		// Each sprite has its own offset from the slot corner, for example the left half at (+24,
		// +58) and the right half at (+74, +50).
		AddChildCenter( this, m_spriteEffect2, m_x+42, m_y+54 ).setScale(0.0f);
		AddChildCenter( this, m_spriteEffect0, m_x+24, m_y+58 ).setScale(2.0f);
		AddChildCenter( this, m_spriteEffect1, m_x+74, m_y+50 ).setScale(2.0f);

		// The right half stays hidden until CCShow in onStart, so it is not seen at its starting
		// double size.
		m_spriteEffect1.setVisible(false);
	}

	@Override
	public void onPause() {

		if ( m_bStart ) {

			pauseSchedulerAndActions();

			m_spriteEffect0.pauseSchedulerAndActions();
			m_spriteEffect1.pauseSchedulerAndActions();
			m_spriteEffect2.pauseSchedulerAndActions();
		}
	}

	@Override
	public void onResume() {

		if ( m_bStart ) {

			resumeSchedulerAndActions();

			m_spriteEffect0.resumeSchedulerAndActions();
			m_spriteEffect1.resumeSchedulerAndActions();
			m_spriteEffect2.resumeSchedulerAndActions();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		SoundPlayManager.fn_자뻑( m_iUser );

		m_spriteEffect0.runAction( CCScaleTo.action(0.3f, 1.0f) );
		// The right half waits 0.2 s, appears, then shrinks from 2 to 1 over 0.3 s, so it settles
		// 0.5 s after start.
		m_spriteEffect1.runAction( CCSequence.actions(
            CCDelayTime.action(0.2f),
            CCShow.action(),
            CCScaleTo.action(0.3f, 1.0f)) );
        // Blood grows only to 0.8, not to full size.
        m_spriteEffect2.runAction( CCScaleTo.action(0.3f, 0.8f) );

		this.runAction( CCSequence.actions( CCDelayTime.action(1.0f), CCCallFunc.action(this, "onEnd") ) );
	}
}
