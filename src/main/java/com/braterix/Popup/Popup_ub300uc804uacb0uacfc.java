/*
 * Shows one computer opponent's record: portrait, stage number, name, money, win/loss count with
 * win rate, and total play time. All text is built once in the constructor from G's per-opponent
 * arrays indexed by a_ncomputer. onEnter fades in the blind, runs the box's entry action and
 * schedules fn_마크액션 half a second later. That callback reveals the mark_bankruptcy stamp over the
 * portrait and shrinks it from scale 2.0 to 1.0 while a sound plays.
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

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_ub300uc804uacb0uacfc	extends Popup_Base
{
	AppStartActivity MainActivity		= S.MainActivity;
	SceneManager SceneManager			= S.SceneManager;
	G G									= S.G;
	U U									= S.U;

	CCColorLayer m_layer블라인드		= MakeColorLayer(ccBLACK4);
	CCSprite m_sprite팝업				= MakeSprite("popup/pop_box0.png");
	
	CCSprite m_sprite프로필;
	CCSprite m_sprite파산				= MakeSprite("menu/mark_bankruptcy.png");
	
	CCLabel m_label스테이지				= MakeLabel("", 398, 28, CENTER, 24, ccc3(50, 30, 30));
	CCLabel m_label컴이름				= MakeLabel("", 398, 44, CENTER, 40, ccc3(100, 20, 20));
	CCLabel m_label기록				= MakeLabel("", 398, 88, CENTER, 24, ccc3(50, 30, 30));

	
	public Popup_ub300uc804uacb0uacfc(int a_ncomputer, PopupListener a_RecvListener)
	{
		super(239, 411, a_RecvListener);

		// a_ncomputer is zero-based: index 0 loads menu/cha_1_2.png and the stage label shows 1.
		// It also indexes G's stage arrays, so a value outside their length throws
		// ArrayIndexOutOfBoundsException.
		m_sprite프로필 = MakeSprite(String.format("menu/cha_%d_2.png", a_ncomputer+1));
		m_spriteNo = MakeSprite("popup/btn_close.png");
		m_label스테이지.setString(String.format("스 · 테 · 이 · 지 · %d", a_ncomputer+1));
		m_label컴이름.setString(G.fn_상대이름(a_ncomputer));
		
		
		// games holds the total of wins plus losses, used as the divisor below.
		float games = (float)G.m_a스테이지승리[a_ncomputer] + (float)G.m_a스테이지패배[a_ncomputer];
		float winrate;

		// With no games played the rate is 0, which avoids dividing by zero; otherwise 3 wins and
		// 1 loss give 3 / 4 * 100 = 75.0.
		if(games == 0) {
			winrate = 0;
		} else {
			if(G.m_a스테이지승리[a_ncomputer] == 0) {
				winrate = 0;
			} else {
				winrate = ((float)G.m_a스테이지승리[a_ncomputer] / games) * (float)100.0;
			}
		}
		// The elapsed value is the stored end entry minus the start entry for this opponent, then
		// split into hours, minutes and seconds by U's helpers.
		long time = G.m_a스테이지종료[a_ncomputer] - G.m_a스테이지시작[a_ncomputer];

		String playtime;

		int h = U.GetHour(time);
		int m = U.GetMinuteS(time);
		int s = U.GetSecondS(time);
		
		// Only the largest nonzero unit and those below it are shown: h=0, m=2, s=5 gives "2분5초";
		// h=0, m=0 gives seconds only; any h>0 prints all three even if minutes are 0.
		if(h > 0) {
			playtime = String.format("%d시간%d분%d초", h, m, s);
		} else if(m > 0) {
			playtime = String.format("%d분%d초", m, s);
		} else {
			playtime = String.format("%d초", s);
		}

		
		// The two \n split the text into three lines (money, record, play time); %.1f%% prints the
		// rate with one decimal followed by a literal percent sign, e.g. 75.0%.
		m_label기록.setString(String.format("%s 소지 \n%d승/%d패(%.1f%%) \n총 플레이 시간 : %s",  
				G.fn_머니스트링(G.fn_컴머니(a_ncomputer)), 
				G.m_a스테이지승리[a_ncomputer], 
				G.m_a스테이지패배[a_ncomputer], 
				winrate,
				playtime));
		
		AddChild(this, m_layer블라인드);
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_spriteNo, 352, -8);
		AddChild(m_sprite팝업, "popup/pop_title_25.png", 48, 36);
		AddChild(m_sprite팝업, m_sprite프로필,		120, 140);
		// The stamp is a child of the portrait, so the portrait's 1.2 scale multiplies its own
		// scale as well.
		AddChildCenter(m_sprite프로필, m_sprite파산,		68, 102);
		AddChild(m_sprite팝업, m_label스테이지,			0, 344);
		AddChild(m_sprite팝업, m_label컴이름,				0, 378);
		AddChild(m_sprite팝업, m_label기록,				0, 430);


		m_layer블라인드.setOpacity(0);
		m_sprite프로필.setScale(1.2f);
		// Hidden and enlarged here so fn_마크액션 can show it and shrink it to 1.0, giving a stamping
		// effect.
		m_sprite파산.setScale(2.0f);
		m_sprite파산.setVisible(false);
		
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190));
		
		G.fn_팝업시작액션(m_sprite팝업);

		// CCCallFunc finds fn_마크액션 by its name string through reflection, so that method must stay
		// public and keep exactly this name.
		runAction(CCSequence.actions(
			CCDelayTime.action(0.5f),
			CCCallFunc.action(this, "fn_마크액션")));
	}

	public void fn_마크액션()
	{
		m_sprite파산.setVisible(true);
		m_sprite파산.runAction(CCScaleTo.action(0.5f, 1.0f));
		SoundPlayManager.fn_파산도장();
	}
	
}
