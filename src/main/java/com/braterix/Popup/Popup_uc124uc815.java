/*
 * Settings popup for background music, sound effects, game speed and message alarm, each stored in
 * a static AceHelper field. Touch down gives the first button hit a pressed effect; touch up
 * writes the matching setting and calls that group's refresh method. Each refresh method reads the
 * AceHelper value and swaps textures so the active choice uses its normal image and the others use
 * the _gray image. The constructor calls all four refreshes, so the popup opens showing the saved
 * state.
 */
package com.braterix.Popup;

import com.vallenix.Assist.AceHelper;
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
import org.cocos2d.nodes.CCSprite;

public class Popup_uc124uc815	extends Popup_Base
{
	AppStartActivity MainActivity		= S.MainActivity;
	SceneManager SceneManager			= S.SceneManager;
	G G									= S.G;
	U U									= S.U;

	CCColorLayer m_layer블라인드			= MakeColorLayer(ccBLACK4);
	CCSprite m_sprite팝업				= MakeSprite("popup/pop_box0.png");
	
	/**
	 * On/off pairs start with the same textures; their real look is set by the refresh calls at
	 * the end of the constructor.
	 */
	CCSprite m_sprite배경음온			= MakeSprite("popup/btn_on.png");
	CCSprite m_sprite배경음오프			= MakeSprite("popup/btn_off.png");
	CCSprite m_sprite효과음온			= MakeSprite("popup/btn_on.png");
	CCSprite m_sprite효과음오프			= MakeSprite("popup/btn_off.png");
	CCSprite m_sprite속도느림			= MakeSprite("popup/btn_slow.png");
	CCSprite m_sprite속도보통			= MakeSprite("popup/btn_normal.png");
	CCSprite m_sprite속도빠름			= MakeSprite("popup/btn_fast.png");
	CCSprite m_sprite알림온			= MakeSprite("popup/btn_on.png");
	CCSprite m_sprite알림오프			= MakeSprite("popup/btn_off.png");

	public Popup_uc124uc815(PopupListener a_RecvListener)
	{
		super(239, 411, a_RecvListener);

		m_spriteNo = MakeSprite("popup/btn_close.png");

		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_spriteNo, 352, -8);
		// Each option_N header sits 94 px below the previous one (30, 124, 218, 312), with its
		// buttons 32 px below the header.
		AddChild(m_sprite팝업, "popup/option_1.png", 34, 30);
		AddChild(m_sprite팝업, m_sprite배경음온, 36, 62);
		AddChild(m_sprite팝업, m_sprite배경음오프, 204, 62);
		AddChild(m_sprite팝업, "popup/option_2.png", 34, 124);
		AddChild(m_sprite팝업, m_sprite효과음온, 36, 156);
		AddChild(m_sprite팝업, m_sprite효과음오프, 204, 156);
		AddChild(m_sprite팝업, "popup/option_3.png", 34, 218);
		AddChild(m_sprite팝업, m_sprite속도느림, 36, 250);
		AddChild(m_sprite팝업, m_sprite속도보통, 146, 250);
		AddChild(m_sprite팝업, m_sprite속도빠름, 256, 250);
		AddChild(m_sprite팝업, "popup/option_4.png", 34, 312);
		AddChild(m_sprite팝업, m_sprite알림온,		 36, 344);
		AddChild(m_sprite팝업, m_sprite알림오프, 204, 344);

		AddChild(m_sprite팝업, "popup/grade.png", 32, 418);

		m_layer블라인드.setOpacity(0);

		// Must run after the nodes are created; without these calls every button would keep its
		// non-gray texture regardless of the saved settings.
		fn_배경음이미지변경();
		fn_효과음이미지변경();
		fn_속도이미지변경();
		fn_알림이미지변경();
		
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190));
		
		G.fn_팝업시작액션(m_sprite팝업);
		
	}

	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);

		// The else-if chain gives only the first matching button the pressed effect, even if two
		// bounds overlap.
		if (TouchDownCheck(m_sprite배경음온, x, y)) {
			ButtonDownEffect(m_sprite배경음온, true);
		} else if (TouchDownCheck(m_sprite배경음오프, x, y)) {
			ButtonDownEffect(m_sprite배경음오프, true);
		} else if (TouchDownCheck(m_sprite효과음온, x, y)) {
			ButtonDownEffect(m_sprite효과음온, true);
		} else if (TouchDownCheck(m_sprite효과음오프, x, y)) {
			ButtonDownEffect(m_sprite효과음오프, true);
		} else if (TouchDownCheck(m_sprite속도느림, x, y)) {
			ButtonDownEffect(m_sprite속도느림, true);
		} else if (TouchDownCheck(m_sprite속도보통, x, y)) {
			ButtonDownEffect(m_sprite속도보통, true);
		} else if (TouchDownCheck(m_sprite속도빠름, x, y)) {
			ButtonDownEffect(m_sprite속도빠름, true);
		} else if (TouchDownCheck(m_sprite알림온, x, y)) {
			ButtonDownEffect(m_sprite알림온, true);
		} else if (TouchDownCheck(m_sprite알림오프, x, y)) {
			ButtonDownEffect(m_sprite알림오프, true);
		}
			

	}

	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);

		if (TouchUpCheck(m_sprite배경음온, x, y)) {
			// Turning music on also starts the main track and turning it off stops playback, so
			// the flag and what is audible change together.
			AceHelper.m_bBGM = true;
			SoundPlayManager.fn_배경음_메인();
			fn_배경음이미지변경();
		} else if (TouchUpCheck(m_sprite배경음오프, x, y)) {
			AceHelper.m_bBGM = false;
			SoundPlayManager.fn_배경음_중지();
			fn_배경음이미지변경();
		} else if (TouchUpCheck(m_sprite효과음온, x, y)) {
			AceHelper.m_bSound = true;
			fn_효과음이미지변경();
		} else if (TouchUpCheck(m_sprite효과음오프, x, y)) {
			AceHelper.m_bSound = false;
			fn_효과음이미지변경();
		} else if (TouchUpCheck(m_sprite속도느림, x, y)) {
			// Speeds are stored as 1 (slow), 2 (normal) and 3 (fast); fn_속도이미지변경 maps them back to
			// the buttons.
			AceHelper.m_iGameSpeed = 1;
			fn_속도이미지변경();
		} else if (TouchUpCheck(m_sprite속도보통, x, y)) {
			AceHelper.m_iGameSpeed = 2;
			fn_속도이미지변경();
		} else if (TouchUpCheck(m_sprite속도빠름, x, y)) {
			AceHelper.m_iGameSpeed = 3;
			fn_속도이미지변경();
		} else if (TouchUpCheck(m_sprite알림온, x, y)) {
			AceHelper.m_bMessageAlarm = true;
			fn_알림이미지변경();
		} else if (TouchUpCheck(m_sprite알림오프, x, y)) {
			AceHelper.m_bMessageAlarm = false;
			fn_알림이미지변경();
		}
	}

	public void fn_배경음이미지변경()
	{
		// Exactly one button of the pair keeps its normal texture; the other gets the matching
		// _gray file.
		if (AceHelper.m_bBGM) {
			ChangeSpriteTexture(m_sprite배경음온, "popup/btn_on.png");
			ChangeSpriteTexture(m_sprite배경음오프, "popup/btn_off_gray.png");
		} else {
			ChangeSpriteTexture(m_sprite배경음온, "popup/btn_on_gray.png");
			ChangeSpriteTexture(m_sprite배경음오프, "popup/btn_off.png");
		}
	}

	public void fn_효과음이미지변경()
	{
		if (AceHelper.m_bSound) {
			ChangeSpriteTexture(m_sprite효과음온, "popup/btn_on.png");
			ChangeSpriteTexture(m_sprite효과음오프, "popup/btn_off_gray.png");
		} else {
			ChangeSpriteTexture(m_sprite효과음온, "popup/btn_on_gray.png");
			ChangeSpriteTexture(m_sprite효과음오프, "popup/btn_off.png");
		}
	}

	public void fn_속도이미지변경()
	{
		// Any value other than 3 or 2 falls to the last branch, so both 1 and an unexpected 0 show
		// slow as selected.
		if (AceHelper.m_iGameSpeed == 3) {
			ChangeSpriteTexture(m_sprite속도느림, "popup/btn_slow_gray.png");
			ChangeSpriteTexture(m_sprite속도보통, "popup/btn_normal_gray.png");
			ChangeSpriteTexture(m_sprite속도빠름, "popup/btn_fast.png");
		} else if (AceHelper.m_iGameSpeed == 2) {
			ChangeSpriteTexture(m_sprite속도느림, "popup/btn_slow_gray.png");
			ChangeSpriteTexture(m_sprite속도보통, "popup/btn_normal.png");
			ChangeSpriteTexture(m_sprite속도빠름, "popup/btn_fast_gray.png");
		} else {
			ChangeSpriteTexture(m_sprite속도느림, "popup/btn_slow.png");
			ChangeSpriteTexture(m_sprite속도보통, "popup/btn_normal_gray.png");
			ChangeSpriteTexture(m_sprite속도빠름, "popup/btn_fast_gray.png");
		}
	}

	public void fn_알림이미지변경()
	{
		if (AceHelper.m_bMessageAlarm) {
			ChangeSpriteTexture(m_sprite알림온, "popup/btn_on.png");
			ChangeSpriteTexture(m_sprite알림오프, "popup/btn_off_gray.png");
		} else {
			ChangeSpriteTexture(m_sprite알림온, "popup/btn_on_gray.png");
			ChangeSpriteTexture(m_sprite알림오프, "popup/btn_off.png");
		}
	}
	
}
