/*
 * Builds a popup that shows four consecutive cards, chosen from gameData.m_i총통카드번호, above a No
 * button and a Yes button. The constructor creates every sprite and places each one on the box
 * sprite at a fixed offset. onEnter lets the base class enter first and then passes the box to
 * gameData.fn_팝업시작액션.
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

public class Popup_ucd1dud1b5uc120ud0dd extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U util = S.U;

	CCSprite m_sprite팝업;
	CCSprite m_sprite타이틀;
	
	public Popup_ucd1dud1b5uc120ud0dd(PopupListener listener) {
		super(240, 342, listener);
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");
		m_sprite타이틀 = MakeSprite("popup/pop_title5.png");

		// Maps the 1-based number to the first card of a block of four: a value of 3 gives
		// (3-1)*4+1 = 9, so cards 9, 10, 11 and 12 are shown.
		int i패번호 = (gameData.m_i총통카드번호-1)*4 + 1;
		CCSprite spr1 = MakeSprite(Card.GetFileName(i패번호)); spr1.setScale(0.8f);
		CCSprite spr2 = MakeSprite(Card.GetFileName(i패번호+1)); spr2.setScale(0.8f);
		CCSprite spr3 = MakeSprite(Card.GetFileName(i패번호+2)); spr3.setScale(0.8f);
		CCSprite spr4 = MakeSprite(Card.GetFileName(i패번호+3)); spr4.setScale(0.8f);
		// m_spriteYes and m_spriteNo are inherited from Popup_Base, which routes their
		// taps to the listener.
		m_spriteYes = MakeSprite("popup/pop_btn11.png");
		m_spriteNo = MakeSprite("popup/pop_btn12.png");
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 18);
		// The four cards sit 86 units apart, from x 22 to x 280, all at y 82, and each is scaled
		// to 0.8.
		AddChild(m_sprite팝업, spr1, 22, 82);
		AddChild(m_sprite팝업, spr2, 108, 82);
		AddChild(m_sprite팝업, spr3, 194, 82);
		AddChild(m_sprite팝업, spr4, 280, 82);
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
