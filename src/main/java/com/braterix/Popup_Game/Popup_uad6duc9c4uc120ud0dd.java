/*
 * Shows a box with a title, one card image at 0.8 scale, and Yes and No buttons drawn from
 * pop_btn15 and pop_btn16. It reads no game state; onEnter runs fn_팝업시작액션 on the box, and the back
 * key is ignored.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_uad6duc9c4uc120ud0dd extends Popup_Base {

	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title6.png");

	public Popup_uad6duc9c4uc120ud0dd(PopupListener popupListener) {
		super(240, 342, popupListener);

		// The card sprite lives only in a local; once it is added to the box, no method refers to
		// it again.
		CCSprite cardSprite = MakeSprite("card/33.png");
		
		cardSprite.setScale(0.8f);
		
		m_spriteYes = MakeSprite("popup/pop_btn15.png");
		m_spriteNo = MakeSprite("popup/pop_btn16.png");

		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 18);
		AddChild(m_sprite팝업, cardSprite, 150, 82);

		AddChild(m_sprite팝업, m_spriteNo, 46, 218);
		AddChild(m_sprite팝업, m_spriteYes, 206, 218);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		gameData.fn_팝업시작액션(m_sprite팝업);
	}

	@Override
	public void onKeyBack() {
		// 뒤로 가기 키 무시
	}

}
