/*
 * Shows a modal popup asking the player to rate the game: a portrait, a thank-you heading and a
 * message thanking them for downloading, asking how play has been and pointing to the review
 * button. Close and review buttons sit on the box. Entering starts a track via
 * SoundPlayManager.fn_배경음_리뷰, fades the blind to opacity 190 in 0.5 s and runs G.fn_팝업시작액션 on the
 * box; leaving stops background music.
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

public class Popup_ub9acubdf0	extends Popup_Base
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

	
	public Popup_ub9acubdf0(PopupListener a_RecvListener)
	{
		super(239, 411, a_RecvListener);

		// Assigns the inherited yes/no button fields before they are attached; the yes slot
		// carries the review image.
		m_spriteYes						= MakeSprite("popup/btn_review.png");
		m_spriteNo						= MakeSprite("popup/btn_close.png");

		m_label멘트1.setString("감사합니다!");
		m_label멘트2.setString("조용한 맞고를 다운로드 해주셔서 \n정말 감사해요! \n \n지금까지 플레이 하신 \n소감은 어떠신가요? \n \n아래 버튼을 눌러 \n조용한 맞고에 대한 \n별점을 남겨보세요!");
		
		// All content hangs off m_sprite팝업, so positions are box-relative and move with its entry
		// animation.
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_spriteYes,			64, 452);
		AddChild(m_sprite팝업, m_spriteNo,			352, -8);
		AddChild(m_sprite팝업, m_sprite프로필,		145, 40);
		AddChild(m_sprite팝업, m_label멘트1,		0, 172);
		AddChild(m_sprite팝업, m_label멘트2,		0, 220);


		// Kept at 0 until onEnter's fade so the backdrop darkens gradually rather than appearing
		// at once.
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
		// Stops the music started in onEnter so it does not outlive the popup.
		SoundPlayManager.fn_배경음_중지();
	}
	
}
