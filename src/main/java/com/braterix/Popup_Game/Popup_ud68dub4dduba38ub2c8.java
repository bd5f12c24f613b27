/*
 * Builds a single-button result popup whose title, caption and signed amount depend on iRule and
 * on user, where 0 is the losing side and 1 the winning side. The constructor first picks a title
 * sprite and a multiplier, lScore, from iRule. It then writes gameData.m_i점당판돈 times lScore,
 * formatted by gameData.fn_머니스트링, into the amount label. Finally it places the title, caption,
 * amount and one button on the box sprite.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_ud68dub4dduba38ub2c8 extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U util = S.U;
	
	CCSprite m_sprite팝업;
	CCSprite m_sprite타이틀;
	CCLabel m_label멘트 = MakeLabel("", 382, 26, CENTER, 22, ccWHITE3);
	/**
	 * Starts in blue, and the constructor switches it to red when user is 0.
	 */
	CCLabel m_label금액 = MakeLabel("", 382, 36, CENTER, 32, ccc3(0, 148, 200));
	
	public Popup_ud68dub4dduba38ub2c8(int user/*0:패배유저 1:이긴유저*/, int iRule, PopupListener listener) {
		super(240, 342, listener);
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");
		if ( user == 0 ) {
			// This caption survives only when iRule is 8 or more, because both iRule branches
			// below overwrite it.
			m_label멘트.setString("손실 금액");
		}
		m_spriteNo = MakeSprite("popup/pop_btn17.png");
		
		long lScore = 0;
		// Multiplier by rule: iRule 2 gives 14, iRule 6 gives 21, any other value below 8 gives 7,
		// and 8 or more leaves lScore at 0.
		if ( iRule < 6 ) {
			if ( user == 0 ) {
				m_label멘트.setString("손실금액");
			} else {
				m_label멘트.setString("획득금액");	
			}
			if ( iRule == 1 ) {
				m_sprite타이틀 = MakeSprite("popup/pop_title10.png");
			} else if ( iRule == 2 ) {
				m_sprite타이틀 = MakeSprite("popup/pop_title11.png");
			}
			
			if ( iRule == 2 ) {
				lScore = 14;
			} else {
				lScore = 7;
			}
		} else if ( iRule < 8 ) {
			if ( user == 0 ) {
				m_label멘트.setString("손실금액");
			} else {
				m_label멘트.setString("획득금액");
			}
			
			if ( iRule == 6 ) {
				m_sprite타이틀 = MakeSprite("popup/pop_title12.png");
			} else if ( iRule == 7 ) {
				m_sprite타이틀 = MakeSprite("popup/pop_title13.png");
			}
			
			if ( iRule == 6 ) {
				lScore = 21;
			} else {
				lScore = 7;
			}
		}
		
		if ( user == 1 ) {
			// The winner sees a plus sign and the loser a minus sign; for example, a per-point
			// stake of 100 with iRule 6 formats 100*21 = 2100 after the sign.
			m_label금액.setString("+"+gameData.fn_머니스트링(gameData.m_i점당판돈*lScore));
		} else {
			m_label금액.setString("-"+gameData.fn_머니스트링(gameData.m_i점당판돈*lScore));
		}
		
		if ( user == 0 ) {
			m_label금액.setColor(ccc3(216, 22, 0));
		}
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 8);
		AddChild(m_sprite팝업, m_label멘트, 0, 102);
		AddChild(m_sprite팝업, m_label금액, 0, 142);
		AddChild(m_sprite팝업, m_spriteNo, 126, 218);
		
	}

	public void onEnter() {
		super.onEnter();
		gameData.fn_팝업시작액션(m_sprite팝업);
	}

}
