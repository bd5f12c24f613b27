/*
 * Shows three given cards above a No button on the left and a Yes button on the right. Each card
 * is scaled to 0.8, and the cards are spaced 96 units apart. Unlike the two-card popup, the cards
 * here are only for display, and separate button images fill the Yes and No slots. onEnter starts
 * the base entry and then passes the box sprite to gameData.fn_팝업시작액션.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_ud754ub4e4uae30uc120ud0dd extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U util = S.U;

	CCSprite m_sprite팝업;
	CCSprite m_sprite타이틀;
	
	public Popup_ud754ub4e4uae30uc120ud0dd(int iCardNum1, int iCardNum2, int iCardNum3, PopupListener listener) {
		super(240, 342, listener);
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");
		m_sprite타이틀 = MakeSprite("popup/pop_title3.png");
		
		CCSprite spr1 = MakeSprite(Card.GetFileName(iCardNum1)); spr1.setScale(0.8f);
		CCSprite spr2 = MakeSprite(Card.GetFileName(iCardNum2)); spr2.setScale(0.8f);
		CCSprite spr3 = MakeSprite(Card.GetFileName(iCardNum3)); spr3.setScale(0.8f);
		// The Yes button is placed on the right at x 206 and the No button on the left at x 46.
		m_spriteYes = MakeSprite("popup/pop_btn14.png");
		m_spriteNo = MakeSprite("popup/pop_btn13.png");
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 18);
		AddChild(m_sprite팝업, spr1, 54, 82);
		AddChild(m_sprite팝업, spr2, 150, 82);
		AddChild(m_sprite팝업, spr3, 246, 82);
		AddChild(m_sprite팝업, m_spriteNo, 46, 218);
		AddChild(m_sprite팝업, m_spriteYes, 206, 218);
	}

	/**
	 * Empty override, so a call to onKeyBack on this popup does nothing.
	 */
	public void onKeyBack() {}

	public void onEnter() {
		super.onEnter();
		gameData.fn_팝업시작액션(m_sprite팝업);
	}

}
