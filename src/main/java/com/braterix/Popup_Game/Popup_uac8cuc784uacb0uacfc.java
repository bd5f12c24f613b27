/*
 * Shows the outcome held in gameData: a title, the signed money amount, the score line, a detail
 * button and action buttons of which only some are visible. The constructor reads the outcome
 * flags once to choose the title and buttons. onTouchDown gives press feedback, and onTouchUp
 * either opens the detail popup, swaps the visible button pair, or sets m_iButton and closes.
 */
package com.braterix.Popup_Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Popup;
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

public class Popup_uac8cuc784uacb0uacfc extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
    SceneManager SceneManager = S.SceneManager;
    G gameData = S.G;
    U utils = S.U;

	CCColorLayer m_layer블라인드 = MakeColorLayer( Popup_Base.ccBLACK4 );

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCSprite m_sprite타이틀;
	
	CCLabel m_label금액 = MakeLabel("", 382, 36, CENTER, 32, ccc3(100,30,0));
	CCLabel m_label점수배수 = MakeLabel("", 382, 24, CENTER, 20, ccWHITE3);
	CCSprite m_sprite자세히 = MakeSprite("popup/btn_detail.png");

	CCSprite m_sprite밀기 = MakeSprite("popup/pop_btn18.png");
	CCSprite m_sprite확인 = MakeSprite("popup/pop_btn17.png");
	CCSprite m_sprite나가기 = MakeSprite("popup/pop_btn19.png");
	CCSprite m_sprite계속 = MakeSprite("popup/pop_btn20.png");
	CCSprite m_sprite메인으로 = MakeSprite("popup/pop_btn21.png");
	
	public Popup_uac8cuc784uacb0uacfc(PopupListener popupListener)
	{
		super( 240, 342, popupListener );
		
		
		// The checks run in order, so a bankruptcy flag wins over m_b유저승리. Both bankruptcy
		// branches show only m_sprite메인으로, a user win shows m_sprite밀기 and m_sprite확인, and any
		// other case shows m_sprite나가기 and m_sprite계속.
		if( gameData.m_b유저파산 )
		{
			m_sprite타이틀 = MakeSprite("popup/pop_title22.png");
			m_sprite밀기.setVisible(false);
			m_sprite확인.setVisible(false);
			m_sprite나가기.setVisible(false);
			m_sprite계속.setVisible(false);
			m_sprite메인으로.setVisible(true);
		}
		else if( gameData.m_b컴파산 )
		{
			m_sprite타이틀 = MakeSprite("popup/pop_title20.png");
			m_sprite밀기.setVisible(false);
			m_sprite확인.setVisible(false);
			m_sprite나가기.setVisible(false);
			m_sprite계속.setVisible(false);
			m_sprite메인으로.setVisible(true);
		}
		else if( gameData.m_b유저승리 ) // 유저 승리
		{
			m_sprite타이틀 = MakeSprite("popup/pop_title19.png");
			m_sprite나가기.setVisible(false);
			m_sprite계속.setVisible(false);
			m_sprite메인으로.setVisible(false);
		}
		else
		{
			m_sprite타이틀 = MakeSprite("popup/pop_title21.png");
			m_sprite밀기.setVisible(false);
			m_sprite확인.setVisible(false);
			m_sprite메인으로.setVisible(false);
		}
		
		// The sign depends only on m_b유저승리, whichever title branch was taken above.
		if( gameData.m_b유저승리 )
		{
			m_label금액.setString("+"+gameData.fn_머니스트링(gameData.m_l게임결과획득머니));
		}
		else
		{
			m_label금액.setString("-"+gameData.fn_머니스트링(gameData.m_l게임결과획득머니));
		}
		
		// The total is read from m_l게임결과총점수, not computed here; with 7, 2 and 14 the label reads
		// 7점x2배=14점.
		m_label점수배수.setString(String.format("%d점x%d배=%d점"
				, gameData.m_l게임결과점수, gameData.m_l게임결과배수, gameData.m_l게임결과총점수) );

    	AddChild(this, m_layer블라인드);
    	AddChildCenter(this, m_sprite팝업, DLG_X, DLG_Y);
    	
    	AddChild(m_sprite팝업, m_sprite타이틀, 0,8);
    	AddChild(m_sprite팝업, "popup/paper_1.png", 24,98);
    	AddChild(m_sprite팝업, m_label금액, 0,112);
    	AddChild(m_sprite팝업, m_label점수배수, 0,166);
    	AddChild(m_sprite팝업, m_sprite자세히, 302,158);

    	// m_sprite밀기 and m_sprite나가기 share one spot, as do m_sprite확인 and m_sprite계속, so
    	// visibility decides which sprite of each pair the player sees and can press.
    	AddChild(m_sprite팝업, m_sprite밀기, 46, 218);
    	AddChild(m_sprite팝업, m_sprite확인, 206, 218);
    	AddChild(m_sprite팝업, m_sprite나가기, 46, 218);
    	AddChild(m_sprite팝업, m_sprite계속, 206, 218);
    	AddChild(m_sprite팝업, m_sprite메인으로, 126, 218);
    	
    	
    	m_layer블라인드.setOpacity(0);

		// When neither m_b유저승리 nor m_b컴승리 is set, no result sound plays.
		if( gameData.m_b유저승리 )
			SoundPlayManager.fn_승();
		else if( gameData.m_b컴승리 )
			SoundPlayManager.fn_패();
    	
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();
		m_layer블라인드.runAction(CCFadeIn.action(0.5f, 190));
		gameData.fn_팝업시작액션(m_sprite팝업);
	}
	
	@Override
	public void onKeyBack()
	{
		// 뒤로 가기 키 무시
	}
	
	@Override
	public void onTouchDown(float x, float y)
	{
		super.onTouchDown(x, y);
		
		// m_sprite자세히 is never hidden, so it is tested without a visibility check; the else-if
		// chain gives feedback to at most one sprite per touch.
		if( TouchDownCheck(m_sprite자세히, x, y) )
		{
			ButtonDownEffect(m_sprite자세히, true);
		}
		else if( m_sprite밀기.getVisible() && TouchDownCheck(m_sprite밀기, x, y) )
		{
			ButtonDownEffect(m_sprite밀기, true);
		}
		else if( m_sprite확인.getVisible() && TouchDownCheck(m_sprite확인, x, y) )
		{
			ButtonDownEffect(m_sprite확인, true);
		}
		else if( m_sprite나가기.getVisible() && TouchDownCheck(m_sprite나가기, x, y) )
		{
			ButtonDownEffect(m_sprite나가기, true);
		}
		else if( m_sprite계속.getVisible() && TouchDownCheck(m_sprite계속, x, y) )
		{
			ButtonDownEffect(m_sprite계속, true);
		}
		else if( m_sprite메인으로.getVisible() && TouchDownCheck(m_sprite메인으로, x, y) )
		{
			ButtonDownEffect(m_sprite메인으로, true);
		}
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
		
		if( TouchUpCheck(m_sprite자세히, x, y) )
		{
			Popup.Show(new Popup_uc790uc138ud788(null));
		}
		else if( m_sprite밀기.getVisible() && TouchUpCheck(m_sprite밀기, x, y) )
		{
			// m_iButton is set before onClose so the close carries the choice: BUTTON_SPECIAL
			// here, BUTTON_YES for m_sprite계속, and the same BUTTON_NO for both m_sprite나가기 and
			// m_sprite메인으로.
			m_iButton = Popup.BUTTON_SPECIAL;
			onClose();
		}
		else if( m_sprite확인.getVisible() && TouchUpCheck(m_sprite확인, x, y) )
		{
			// Pressing m_sprite확인 does not close the popup; it swaps the pair to m_sprite나가기 and
			// m_sprite계속. Because the branches are else-if, the newly visible m_sprite계속, which
			// sits at the same spot, cannot fire on this same touch.
			m_sprite밀기.setVisible(false);
			m_sprite확인.setVisible(false);
			m_sprite나가기.setVisible(true);
			m_sprite계속.setVisible(true);
		}
		else if( m_sprite나가기.getVisible() && TouchUpCheck(m_sprite나가기, x, y) )
		{
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
		else if( m_sprite계속.getVisible() && TouchUpCheck(m_sprite계속, x, y) )
		{
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
		else if( m_sprite메인으로.getVisible() && TouchUpCheck(m_sprite메인으로, x, y) )
		{
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
	}
}
