package com.vallenix.Framework;

/**
 * Called once when an effect (or a dialog that takes one) is done.
 */
public abstract class Listener
{
	/**
	 * Effect_Base calls this after the effect has left the scene.
	 */
	public abstract void onComplete();
}
