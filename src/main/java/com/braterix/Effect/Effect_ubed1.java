/*
 * Pops an image over one opened slot on the table, then ends itself. The constructor reads the
 * slot's coordinates from m_BadakOpenedSlot, places the sprite and builds a one-second sequence.
 * onStart plays a sound chosen by both user and effect type, then runs that sequence on the
 * sprite. The end callback lives on the sprite, so pausing that one sprite pauses the whole
 * effect.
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

public class Effect_ubed1 extends Effect_Base {
    
    int m_iUser;
    int m_iType;
    
    CCSequence m_action;
    
    CCSprite m_spriteEffect = MakeSprite( "effect/bbuk.png" );
    
    /**
     * 바닥에 깔린 슬롯 위치에 뻑 효과를 보여준다.
     */
    public Effect_ubed1( int iUser, int iEffectType, int iPos, Listener listener ) {
        
        m_Listener = listener;
        m_iUser = iUser;
        m_iType = iEffectType;
        
        // The slot must exist for iPos when the effect is built, because the position is read once
        // here and never updated.
        m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iPos);
        m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iPos);
        
        // The offset (+55, +66) moves the centre from the slot's reference point onto the card.
        // The sprite starts at half size.
        AddChildCenter( this, m_spriteEffect, m_x+55, m_y+66 ).setScale(0.5f);
        
        CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1.0f);
        CCDelayTime delay = CCDelayTime.action(0.75f);
        CCCallFunc callback = CCCallFunc.action(this, "onEnd");
        
        // Grows from 0.5 to full size over 0.25 s, holds 0.75 s and then calls onEnd by name.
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
        
        // m_iType is used only to choose the sound.
        SoundPlayManager.fn_뻑( m_iUser, m_iType );
        
        m_spriteEffect.runAction( m_action );
    }
}
