/*
 * Pops an image over one opened slot and ends after one second. The vertical offset depends on
 * which slot index is hit. The sequence runs on the sprite, so pausing that sprite pauses the
 * whole effect, end callback included.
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

public class Effect_ucabd extends Effect_Base {

	int m_iUser;

	CCSequence m_action;
	CCSprite m_spriteEffect = MakeSprite( "effect/jjok.png" );

	public Effect_ucabd( int iUser, int iPos, Listener listener ) {

		m_Listener = listener;

		m_iUser = iUser;

		// The default offset is (+50, +46). Slot indices 4, 5, 6, 7, 9 and 11 use a y offset of 8
		// instead. So iPos 5 centres at the slot's x + 50 and y + 8, while iPos 3 uses y + 46.
		int xPlus = 50;
		int yPlus = 46;

		switch( iPos ) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
                yPlus = 8;
                break;
		}

		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iPos) + xPlus;
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iPos) + yPlus;

		AddChildCenter( this, m_spriteEffect, m_x, m_y ).setScale(0.5f);

		CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1.0f);
		CCDelayTime delay = CCDelayTime.action(0.75f);
		CCCallFunc callback = CCCallFunc.action(this, "onEnd");

		// Grows from half to full size in 0.25 s, holds 0.75 s and then calls onEnd by name.
		m_action = CCSequence.actions( scaleTo, delay, callback );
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

		SoundPlayManager.fn_쪽( m_iUser );

		m_spriteEffect.runAction( m_action );
	}
}
