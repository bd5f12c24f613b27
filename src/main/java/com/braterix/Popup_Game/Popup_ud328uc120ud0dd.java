/*
 * Shows a popup where two given cards stand in for the Yes and No buttons, and no separate button
 * sprites are made. iCardNum1 becomes m_spriteYes and iCardNum2 becomes m_spriteNo, so choosing a
 * card means choosing that slot. onEnter runs the base entry first and then passes the box sprite
 * to gameData.fn_팝업시작액션.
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

public class Popup_ud328uc120ud0dd extends Popup_Base {
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U util = S.U;

	CCSprite m_sprite팝업;
	CCSprite m_sprite타이틀;
	
	public Popup_ud328uc120ud0dd(int iCardNum1, int iCardNum2, PopupListener listener) {
		super(240, 342, listener);
		m_sprite팝업 = MakeSprite("popup/pop_box1.png");
		m_sprite타이틀 = MakeSprite("popup/pop_title2.png");
		
		// The card images are used at full size here, unlike the scaled card images in the three-
		// and four-card popups.
		m_spriteYes = MakeSprite(Card.GetFileName(iCardNum1));
		m_spriteNo = MakeSprite(Card.GetFileName(iCardNum2));
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 18);
		AddChild(m_sprite팝업, m_spriteYes, 78, 98);
		AddChild(m_sprite팝업, m_spriteNo, 204, 98);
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
