/*
 * Shows a closing message popup: a black colour layer, and a box sprite carrying a second sprite
 * scaled to 0.8, two text labels and Yes and No button sprites. The constructor builds and places
 * every node with the colour layer transparent. onEnter fades that layer in and runs
 * gameData.fn_팝업시작액션 on the box. The sound call made through SoundPlayManager in onEnter is paired
 * with fn_배경음_중지 in onExit.
 */
package com.braterix.Popup;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_uc5d4ub529 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCColorLayer m_layer블라인드 = MakeColorLayer(Popup_Base.ccBLACK4);

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box0.png");
	CCSprite m_sprite프로필 = MakeSprite("menu/cha_0.png");

	CCLabel m_label멘트1 = MakeLabel("", 398, 44, CENTER, 40, ccc3(100,20,20));
	CCLabel m_label멘트2 = MakeLabel("", 398, 228, CENTER, 18, 	ccc3(50,30,30));
	
	public Popup_uc5d4ub529( PopupListener popupListener)
	{
		super( 239, 411, popupListener );

		m_spriteYes = MakeSprite("popup/btn_game.png");
		m_spriteNo = MakeSprite("popup/btn_close.png");
		
		
		m_label멘트1.setString("감사합니다!");
		m_label멘트2.setString("조용한 맞고의 마지막 스테이지까지 \n올 클리어 하셨어요! \n당신의 굉장한 실력에 \n그저 감탄만 나올 뿐이랍니다. \n \n조용한 맞고에 보내주신 성원에 \n진심으로 감사드립니다. \n \n저희의 다른 맞고 게임도 \n도전해 보시는 건 어떠신가요?");

		// The layer is added before the box so the box draws above it; every later child is placed
		// relative to the box sprite, not the popup.
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		
		AddChild(m_sprite팝업, m_spriteYes,64, 452);
		AddChild(m_sprite팝업, m_spriteNo,352, -8);
		AddChild(m_sprite팝업, m_sprite프로필,145, 40);
		AddChild(m_sprite팝업, m_label멘트1, 0,172);
		AddChild(m_sprite팝업, m_label멘트2, 0,220);
		
		// Opacity starts at 0 so the CCFadeIn in onEnter animates up from invisible to 190.
		m_layer블라인드.setOpacity(0);
		m_sprite프로필.setScale(0.8f);
		
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		SoundPlayManager.fn_배경음_리뷰();

		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190));
		gameData.fn_팝업시작액션(m_sprite팝업);
	}

	@Override
	public void onExit()
	{
		super.onExit();
		SoundPlayManager.fn_배경음_중지();
	}
}
