/*
 * Shows a modal popup over a dimmed backdrop with a character portrait, a thank-you heading and a
 * multi-line message suggesting the player recommend the game to a friend, plus share and close
 * buttons. The constructor builds and places every node with the blind fully transparent. onEnter
 * starts a track through SoundPlayManager.fn_배경음_리뷰, fades the blind in and runs G.fn_팝업시작액션 on
 * the box. onExit stops background music again.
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

public class Popup_uacf5uc720	extends Popup_Base
{
	AppStartActivity MainActivity		= S.MainActivity;
	SceneManager SceneManager			= S.SceneManager;
	G G									= S.G;
	U U									= S.U;

	CCColorLayer m_layer블라인드		= MakeColorLayer(ccBLACK4);
	CCSprite m_sprite팝업				= MakeSprite("popup/pop_box0.png");
	
	CCSprite m_sprite프로필				= MakeSprite("menu/cha_12_2.png");
	
	CCLabel m_label멘트1				= MakeLabel("", 398, 44, CENTER, 40, ccc3(100, 20, 20));
	CCLabel m_label멘트2				= MakeLabel("", 398, 228, CENTER, 18, ccc3(50, 30, 30));

	
	public Popup_uacf5uc720(PopupListener a_RecvListener)
	{
		super(239, 411, a_RecvListener);

		// m_spriteYes and m_spriteNo are inherited from Popup_Base and must be assigned before
		// they are attached to the box below.
		m_spriteYes						= MakeSprite("popup/btn_share.png");
		m_spriteNo						= MakeSprite("popup/btn_close.png");

		m_label멘트1.setString("감사합니다!");
		m_label멘트2.setString("조용한 맞고를 플레이 해주셔서 \n너무 감사드려요! \n \n조용한 맞고를 \n친구에게 추천해 보시는 건 \n어떠신가요? \n \n분명히 \n엄청 좋아하실 거에요!");
		
		// Buttons, portrait and labels are children of m_sprite팝업, so their coordinates are
		// relative to the box and they follow its entry action.
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_spriteYes,			64, 452);
		AddChild(m_sprite팝업, m_spriteNo,			352, -8);
		AddChild(m_sprite팝업, m_sprite프로필,		145, 40);
		AddChild(m_sprite팝업, m_label멘트1,		0, 172);
		AddChild(m_sprite팝업, m_label멘트2,		0, 220);


		// Starting at opacity 0 lets the CCFadeIn in onEnter raise it to 190 over 0.5 s instead of
		// the black layer appearing at once.
		m_layer블라인드.setOpacity(0);
		m_sprite프로필.setScale(0.8f);
		
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		SoundPlayManager.fn_배경음_리뷰();
		
		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190));
		
		G.fn_팝업시작액션(m_sprite팝업);
		
	}
	
	@Override
	public void onExit()
	{
		super.onExit();
		// Pairs with the fn_배경음_리뷰 call in onEnter so the track started there does not keep
		// playing once the popup leaves the scene.
		SoundPlayManager.fn_배경음_중지();
	}
	
}
