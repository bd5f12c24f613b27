package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

import java.util.ArrayList;

/**
 * A full-screen node that plays an effect and ends itself, usually through
 * CCCallFunc.action(this, "onEnd"). Nodes it was lent (cards) go back untouched when it ends.
 */
public class Effect_Base extends Node_Base
{
	public Listener m_Listener = null;
	public boolean m_bStart = false;
	public float m_x, m_y;

	// 이펙트가 직접 만든 스프라이트 (끝날 때 정리한다)
	private ArrayList<CCNode> m_MadeList = new ArrayList<CCNode>();
	private boolean m_bEnd = false;

	public Effect_Base()
	{
		setContentSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	@Override
	public CCSprite MakeSprite(String path)
	{
		CCSprite sprite = super.MakeSprite(path);
		m_MadeList.add(sprite);
		return sprite;
	}

	public void onStart()
	{
		m_bStart = true;
	}

	/**
	 * Takes the effect away and lets go of the nodes it holds, then calls the listener, once.
	 */
	public void onEnd()
	{
		// A second onEnd does nothing, so the listener runs only once.
		if(m_bEnd)
			return;
		m_bEnd = true;
		m_bStart = false;

		AceHelper.m_EffectManager.Remove(this);

		// 빌려온 노드는 액션을 건드리지 않고 떼어 준다
		for(CCNode child : new ArrayList<CCNode>(getChildren()))
		{
			// Iterates over a copy, since removeChild changes the list. Only nodes from MakeSprite
			// are cleaned up; lent nodes are detached with their actions still running.
			removeChild(child, m_MadeList.contains(child));
		}
		m_MadeList.clear();
		removeFromParentAndCleanup(true);

		// Called last, after the effect has left the scene, so the listener may start another
		// effect.
		if(m_Listener != null)
		{
			m_Listener.onComplete();
		}
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}
}
