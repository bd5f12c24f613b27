package com.vallenix.Framework;

import com.vallenix.Assist.AceHelper;

/**
 * Starts effects on the running scene. Effects run side by side; each ends on its own.
 */
public class Effect
{
	public static void Start(Effect_Base effect)
	{
		// The effect is in the scene and registered before onStart runs, so onStart can act on it
		// right away.
		AceHelper.m_SceneManager.GetScene().addChild(effect);
		AceHelper.m_EffectManager.Add(effect);
		effect.onStart();
	}
}
