/*
 * Builds a breakdown chart of the stored result: header labels for total points and multiplier,
 * then one small label for each scoring item or multiplier that applies. The opened slot and
 * GameManager are chosen from m_b유저승리. Each item is tested and gets a label at a fixed spot on
 * m_sprite차트, and the popup has one button, m_spriteYes.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Game.GameManager;
import com.braterix.Game.UserOpenedSlot;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCSprite;

public class Popup_uc790uc138ud788 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/paper_2.png");
	CCSprite m_sprite차트 = MakeSprite("popup/chart_detail.png");
	
	public Popup_uc790uc138ud788(PopupListener popupListener)
	{
		super( 240, 342, popupListener );
		
		AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
    	AddChild(m_sprite팝업, m_sprite차트, 44, 22);
    	
    	m_spriteYes = (CCSprite) AddChild(m_sprite팝업, "popup/pop_btn17.png", 126, 218);

    	UserOpenedSlot openedSlot;
    	GameManager gm;
    	
    	// When m_b유저승리 is false, the chart reads m_ComOpenedSlot and m_컴게임매니저 instead.
    	if( gameData.m_b유저승리 )
    	{
    		openedSlot = gameData.m_카드매니저.m_UserOpenedSlot;
    		gm = gameData.m_유저게임매니저;
    	}
    	else
    	{
    		openedSlot = gameData.m_카드매니저.m_ComOpenedSlot;
    		gm = gameData.m_컴게임매니저;
    	}
    	
    	AddChild(m_sprite차트, MakeLabel(String.format("%d점", gameData.m_l게임결과점수), 142, 24, CENTER, 20, ccc3(255,220,0)), 2, 2);
    	AddChild(m_sprite차트, MakeLabel(String.format("%d배", gameData.m_l게임결과배수), 142, 24, CENTER, 20, ccc3(255,220,0)), 150, 2);

    	// Points go in the left column at x 62 and multipliers in the right column at x 208, each
    	// item at its own y slot 18 apart. An item that does not apply gets no label, so its slot
    	// stays blank and later rows do not move up.
    	if( gm.m_iGo > 0 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d점", gm.m_iGo), 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 28);
    	if( openedSlot.m_iGwangScore > 0 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d점", openedSlot.m_iGwangScore), 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 46);
    	// Counts under 5 give nothing; from 5 on, the points are the count minus 4, so 7 shows 3점.
    	// The m_iFiveCount row below works the same way.
    	if( openedSlot.m_iTenCount >= 5 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d점", openedSlot.m_iTenCount-4), 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 64);
    	if( gm.m_bGodori )
    		AddChild(m_sprite차트, MakeLabel("5점", 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 82);
    	if( openedSlot.m_iFiveCount >= 5 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d점", openedSlot.m_iFiveCount-4), 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 100);
    	if( gm.m_bChoDan )
    		AddChild(m_sprite차트, MakeLabel("3점", 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 118);
    	if( gm.m_bChungDan )
    		AddChild(m_sprite차트, MakeLabel("3점", 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 136);
    	if( gm.m_bHongDan )
    		AddChild(m_sprite차트, MakeLabel("3점", 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 154);
    	if( openedSlot.m_iPeeScore > 0 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d점", openedSlot.m_iPeeScore), 84, 18, CENTER, 14, ccc3(100,30,0)), 62, 172);

    	// A multiplier of 1 changes nothing, so only values above 1 get a label.
    	if( gm.m_iScaleMilgi > 1 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d배", gm.m_iScaleMilgi), 84, 18, CENTER, 14, ccc3(100,30,0)), 208, 28);
    	if( gm.m_iScaleGo > 1 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d배", gm.m_iScaleGo), 84, 18, CENTER, 14, ccc3(100,30,0)), 208, 46);
    	// Shake and bomb share one row that shows their product: shake 2 with bomb 2 shows 4배, and
    	// shake 2 with bomb 1 shows 2배.
    	if( gm.m_iScaleShake > 1 || gm.m_iScaleBomb > 1 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d배", gm.m_iScaleShake * gm.m_iScaleBomb), 84, 18, CENTER, 14, ccc3(100,30,0)), 208, 64);
    	if( gm.m_iScaleGwangBak > 1 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d배", gm.m_iScaleGwangBak), 84, 18, CENTER, 14, ccc3(100,30,0)), 208, 82);
    	if( gm.m_iScalePeeBak > 1 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d배", gm.m_iScalePeeBak), 84, 18, CENTER, 14, ccc3(100,30,0)), 208, 100);
    	if( gm.m_iScaleMguri > 1 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d배", gm.m_iScaleMguri), 84, 18, CENTER, 14, ccc3(100,30,0)), 208, 118);
    	if( gm.m_iScaleGoBak > 1 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d배", gm.m_iScaleGoBak), 84, 18, CENTER, 14, ccc3(100,30,0)), 208, 136);
    	if( gm.m_iScaleNagari > 1 )
    		AddChild(m_sprite차트, MakeLabel(String.format("%d배", gm.m_iScaleNagari), 84, 18, CENTER, 14, ccc3(100,30,0)), 208, 154);
    	
    	
	}
}
