/*
 * Shows an image for one of four types near the top or bottom edge, then reveals a lasting marker
 * sprite kept in m_카드매니저. The constructor works out the position, picks the image and prebuilds
 * the sequence. onStart either ends at once or plays the sound and runs that sequence. MarkView
 * runs when the sequence finishes; it shows the marker and ends the effect.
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

public class Effect_ube44uc0c1 extends Effect_Base {

	int m_iUser;
	int m_iType;

	CCSequence m_action;

	CCSprite m_spriteEffect;

	public Effect_ube44uc0c1( int iUser, int iType, Listener listener ) {

		m_Listener = listener;

		m_iUser = iUser;
		m_iType = iType;

		// Type 4 uses x 152 and every other type x 266. m_iUser 0 gives y 46 and any other value y
		// 628, so user 1 with type 2 lands at (266, 628).
		if ( m_iUser == 0 ) {

			if ( m_iType == 4 ) {
				m_x = 152;
			} else {
				m_x = 266;
			}

			m_y = 46;
		} else {


			if ( m_iType == 4 ) {
				m_x = 152;
			} else {
				m_x = 266;
			}

			m_y = 628;
		}

		// Only types 1 to 4 pick an image, and the same numbers pick the marker in MarkView.
		if ( m_iType == 1 ) {
			m_spriteEffect = MakeSprite( "effect/bisang_hong.png" );
		} else if ( m_iType == 2 ) {
			m_spriteEffect = MakeSprite( "effect/bisang_chung.png" );
		} else if ( m_iType == 3 ) {
			m_spriteEffect = MakeSprite( "effect/bisang_cho.png" );
		} else if ( m_iType == 4 ) {
			m_spriteEffect = MakeSprite( "effect/bisang_godol.png" );
		}

		// The sprite starts at scale 0, so nothing shows before onStart.
		AddChildCenter( this, m_spriteEffect, m_x, m_y ).setScale(0.0f);

		CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1.0f);
		CCDelayTime delayTime = CCDelayTime.action(0.75f);
		CCCallFunc callback = CCCallFunc.action(this, "MarkView");

		// Grows to full size in 0.25 s, holds for 0.75 s and then calls MarkView by name: one
		// second in all.
		m_action = CCSequence.actions( scaleTo, delayTime, callback );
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

        int iUserClosedCount = S.G.m_카드매니저.m_UserClosedSlot.GetCardCount();
        int iComClosedCount = S.G.m_카드매니저.m_ComClosedSlot.GetCardCount();

        // If either closed slot holds no cards, the effect ends here with no sound and no
        // animation, and no marker is shown.
        if(iUserClosedCount == 0 || iComClosedCount == 0) {
            this.onEnd();
        }
        else {

            SoundPlayManager.fn_비상(m_iUser);

            m_spriteEffect.runAction( m_action );
        }
	}

	public void MarkView() {

		// m_iUser 0 reveals the 컴 markers and any other value the 유저 markers.
		if ( m_iUser == 0 ) {

            if(m_iType == 1) {
                S.G.m_카드매니저.m_sprite컴_홍비상.setVisible(true);
            } else if(m_iType == 2) {
                S.G.m_카드매니저.m_sprite컴_청비상.setVisible(true);
            } else if(m_iType == 3) {
                S.G.m_카드매니저.m_sprite컴_초비상.setVisible(true);
            } else if(m_iType == 4) {
                S.G.m_카드매니저.m_sprite컴_고비상.setVisible(true);
            }
		} else {

            if(m_iType == 1) {
                S.G.m_카드매니저.m_sprite유저_홍비상.setVisible(true);
            } else if(m_iType == 2) {
                S.G.m_카드매니저.m_sprite유저_청비상.setVisible(true);
            } else if(m_iType == 3) {
                S.G.m_카드매니저.m_sprite유저_초비상.setVisible(true);
            } else if(m_iType == 4) {
                S.G.m_카드매니저.m_sprite유저_고비상.setVisible(true);
            }
		}

		// MarkView is the only way this effect ends once its animation has started.
		this.onEnd();
	}
}
