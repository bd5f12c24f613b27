package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.ccColor3B;

/**
 * A full-screen popup. The box is centred on (DLG_X, DLG_Y); m_spriteYes and m_spriteNo, where set,
 * close it with BUTTON_YES or BUTTON_NO, and so does the back key (with BUTTON_NO).
 */
public class Popup_Base extends Node_Base
{
	public int DLG_X, DLG_Y;

	public CCSprite m_spriteYes = null;
	public CCSprite m_spriteNo = null;
	/**
	 * Starts as BUTTON_NO, so closing without a button press reports NO.
	 */
	public int m_iButton = Popup.BUTTON_NO;

	// 눌린 버튼 (ButtonDownEffect)
	public CCNode m_pressNode = null;
	private ccColor3B m_pressColor;

	private PopupListener m_Listener;
	private boolean m_bClose = false;

	public Popup_Base(int x, int y, PopupListener listener)
	{
		DLG_X = x;
		DLG_Y = y;
		m_Listener = listener;
		setContentSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	/**
	 * Takes the popup away, then tells the listener, which may open the next popup.
	 */
	public void onClose()
	{
		// Only the first close counts, so the listener is told once even if the back key and a
		// touch both close the popup.
		if(m_bClose)
			return;
		m_bClose = true;

		// The popup leaves the scene and the manager before the listener runs, so any popup the
		// listener opens becomes the top one.
		removeFromParentAndCleanup(true);
		AceHelper.m_PopupManager.Remove(this);

		if(m_Listener != null)
		{
			m_Listener.onComplete(this, m_iButton);
		}
	}

	public void onKeyBack()
	{
		m_iButton = Popup.BUTTON_NO;
		onClose();
	}

	public void onTouchDown(float x, float y)
	{
		ButtonUp();
		// A new touch forgets the previous press, so a release can only match a node pressed by
		// this touch.
		m_pressNode = null;

		if(m_spriteYes != null && TouchDownCheck(m_spriteYes, x, y))
		{
			ButtonDownEffect(m_spriteYes, true);
		}
		else if(m_spriteNo != null && TouchDownCheck(m_spriteNo, x, y))
		{
			ButtonDownEffect(m_spriteNo, true);
		}
	}

	public void onTouchUp(float x, float y)
	{
		ButtonUp();

		// When both sprites are hit, yes wins.
		if(m_spriteYes != null && TouchUpCheck(m_spriteYes, x, y))
		{
			m_iButton = Popup.BUTTON_YES;
			onClose();
		}
		else if(m_spriteNo != null && TouchUpCheck(m_spriteNo, x, y))
		{
			m_iButton = Popup.BUTTON_NO;
			onClose();
		}
	}

	public void onTouchMove(float x, float y)
	{
	}

	public void onPause()
	{
		pauseSchedulerAndActions();
	}

	public void onResume()
	{
		resumeSchedulerAndActions();
	}

	public boolean TouchDownCheck(CCNode node, float x, float y)
	{
		return Cocos2dManager.HitTest(node, x, y);
	}

	// 눌렀던 노드 위에서 뗐는지
	public boolean TouchUpCheck(CCNode node, float x, float y)
	{
		return node == m_pressNode && Cocos2dManager.HitTest(node, x, y);
	}

	/**
	 * Marks the node as pressed: it is darkened until the finger lifts, with the button sound.
	 */
	public void ButtonDownEffect(CCNode node, boolean bSound)
	{
		ButtonUp();
		m_pressNode = node;
		if(node instanceof CCRGBAProtocol)
		{
			// The colour is saved so ButtonUp can restore it. Nodes without a colour still become
			// m_pressNode, they just are not darkened.
			m_pressColor = ((CCRGBAProtocol)node).getColor();
			((CCRGBAProtocol)node).setColor(Cocos2dManager.PRESS_COLOR);
		}
		if(bSound && AceHelper.m_iButtonSoundResID != 0)
		{
			Sound.PlayEffect(AceHelper.m_iButtonSoundResID);
		}
	}

	// 눌린 모양을 되돌린다 (m_pressNode는 남는다)
	private void ButtonUp()
	{
		// m_pressColor is set only for colour nodes, so this cast holds.
		if(m_pressColor != null)
		{
			((CCRGBAProtocol)m_pressNode).setColor(m_pressColor);
			m_pressColor = null;
		}
	}
}
