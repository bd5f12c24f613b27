/*
 * Shows a two-button popup with an amount computed from gameData.m_유저게임매니저, plus a marker sprite
 * whose visibility comes from comparing that amount with fn_Get컴머니(). Unlike the result popup it
 * adds no colour layer. onEnter only plays fn_고스톱선택팝업 and runs fn_팝업시작액션 on the box.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_uace0uc2a4ud1b1uc120ud0dd extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;
	
	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀 = MakeSprite("popup/pop_title1.png");
	CCSprite m_sprite파산가능 = MakeSprite("popup/speech_1.png");
	
	CCLabel m_label멘트 = MakeLabel("스톱 시 획득금액", 382, 26, Popup_uace0uc2a4ud1b1uc120ud0dd.CENTER, 22, ccWHITE3);
	CCLabel m_label금액 = MakeLabel("", 382, 36, Popup_uace0uc2a4ud1b1uc120ud0dd.CENTER, 32, ccc3(0,148,200));

	public Popup_uace0uc2a4ud1b1uc120ud0dd(PopupListener popupListener)
	{
		super( 240, 342, popupListener );

		GameManager gm = gameData.m_유저게임매니저;
		// The raw amount is score times scale times m_i점당판돈, then passed through fn_획득가능금액. With
		// score 7, scale 2 and 100 per point it is 1400 before that call, and the adjusted value
		// is both shown and compared; an amount equal to fn_Get컴머니() keeps the marker visible.
		long money = gm.m_iScore * gm.m_lScale * gameData.m_i점당판돈;
		money = gameData.fn_획득가능금액(money);
		
		m_label금액.setString( "+" + gameData.fn_머니스트링(money));
		
		// The Yes image follows the go count: m_iGo 0 loads pop_btn1.png and m_iGo 2 loads
		// pop_btn3.png.
		m_spriteYes = MakeSprite( String.format("popup/pop_btn%d.png", gm.m_iGo+1) );
		m_spriteNo = MakeSprite("popup/pop_btn10.png");
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_sprite타이틀, 0, 18);
		AddChild(m_sprite팝업, m_label멘트, 0, 102);
		AddChild(m_sprite팝업, m_label금액, 0, 142);
		AddChild(m_sprite팝업, m_sprite파산가능, 288, 74);
		
		AddChild(m_sprite팝업, m_spriteNo,46,218);
		AddChild(m_sprite팝업, m_spriteYes,206,218);

		// 스톱 시 획득금액으로 컴을 파산시킬 수 없으면 파산 말풍선 숨김
		if( money < gameData.fn_Get컴머니() ) m_sprite파산가능.setVisible(false);
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		SoundPlayManager.fn_고스톱선택팝업();
		gameData.fn_팝업시작액션(m_sprite팝업);
	}
	
	@Override
	public void onKeyBack()
	{
		// 뒤로 가기 키 무시
	}

}
