package com.vallenix.Manager;

import com.vallenix.Framework.Effect_Base;

import java.util.ArrayList;

/**
 * The effects that are running, so that they pause and resume with the app.
 */
public class EffectManager
{
	private ArrayList<Effect_Base> m_list = new ArrayList<Effect_Base>();

	public void Add(Effect_Base effect)
	{
		m_list.add(effect);
	}

	public void Remove(Effect_Base effect)
	{
		// Removes by equals; an effect not in the list is ignored.
		m_list.remove(effect);
	}

	public void Pause()
	{
		// Iterating over a copy lets an effect's onPause or onResume add or remove effects without
		// breaking the loop.
		for(Effect_Base e : new ArrayList<Effect_Base>(m_list)) e.onPause();
	}

	public void Resume()
	{
		for(Effect_Base e : new ArrayList<Effect_Base>(m_list)) e.onResume();
	}

	// 씬이 바뀔 때: 이펙트 노드는 씬과 함께 지워졌다
	public void Reset()
	{
		m_list.clear();
	}

	public void Destroy()
	{
		m_list.clear();
	}
}
