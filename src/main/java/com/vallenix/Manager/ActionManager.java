/*
 * Keeps cocos2d nodes in a list so that Pause and Resume stop and restart the scheduler and
 * actions of each one together; Reset and Destroy only empty the list.
 */
package com.vallenix.Manager;

import org.cocos2d.nodes.CCNode;

import java.util.ArrayList;

/**
 * Nodes whose actions pause and resume with the app.
 */
public class ActionManager
{
	private ArrayList<CCNode> m_list = new ArrayList<CCNode>();

	public void Add(CCNode node)
	{
		m_list.add(node);
	}

	public void Pause()
	{
		for(CCNode n : m_list) n.pauseSchedulerAndActions();
	}

	public void Resume()
	{
		for(CCNode n : m_list) n.resumeSchedulerAndActions();
	}

	public void Reset()
	{
		m_list.clear();
	}

	public void Destroy()
	{
		m_list.clear();
	}
}
