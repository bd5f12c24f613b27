package com.vallenix.Manager;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup_Base;

import java.util.ArrayList;

/**
 * The open popups, last opened on top. Only the top one gets touches and the back key.
 */
public class PopupManager
{
	private ArrayList<Popup_Base> m_list = new ArrayList<Popup_Base>();

	// 씬 위에 올리고 맨 위로 (Popup.Show)
	public void Add(Popup_Base popup)
	{
		// Listed before addChild, and the newest is the top, so touches and the back key go to it.
		m_list.add(popup);
		AceHelper.m_SceneManager.GetScene().addChild(popup);
		// Only the first popup pauses the scene, so stacking several pauses it once.
		if(m_list.size() == 1)
		{
			AceHelper.m_SceneManager.onPausePopup();
		}
	}

	// 닫힌 팝업 빼기 (Popup_Base.onClose)
	public void Remove(Popup_Base popup)
	{
		// Only a popup actually removed counts, so closing one twice, or one never added, cannot
		// resume the scene early.
		if(m_list.remove(popup) && m_list.isEmpty())
		{
			AceHelper.m_SceneManager.onResumePopup();
		}
	}

	public boolean IsPopup()
	{
		return !m_list.isEmpty();
	}

	private Popup_Base Top()
	{
		// The last added is the top; with none open, the key and touch checks do nothing.
		return m_list.isEmpty() ? null : m_list.get(m_list.size() - 1);
	}

	public void KeyBack()
	{
		Popup_Base top = Top();
		if(top != null) top.onKeyBack();
	}

	public void TouchDownCheck(float x, float y)
	{
		Popup_Base top = Top();
		if(top != null) top.onTouchDown(x, y);
	}

	public void TouchUpCheck(float x, float y)
	{
		Popup_Base top = Top();
		if(top != null) top.onTouchUp(x, y);
	}

	public void TouchMoveCheck(float x, float y)
	{
		Popup_Base top = Top();
		if(top != null) top.onTouchMove(x, y);
	}

	public void Pause()
	{
		for(Popup_Base p : new ArrayList<Popup_Base>(m_list)) p.onPause();
	}

	public void Resume()
	{
		for(Popup_Base p : new ArrayList<Popup_Base>(m_list)) p.onResume();
	}

	// 씬이 바뀔 때: 팝업 노드는 씬과 함께 지워졌다
	public void Reset()
	{
		// Clears without calling onResumePopup.
		m_list.clear();
	}

	public void Destroy()
	{
		m_list.clear();
	}
}
