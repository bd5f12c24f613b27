// Stand-in for cocos2d-android (the engine): the base of all actions.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction
{
	protected CCNode target;

	/** Binds the action to a node and (re)initialises it; called on every start. */
	public void startWithTarget(CCNode node)
	{
		target = node;
	}

	public void stop()
	{
		target = null;
	}

	public boolean isDone()
	{
		return true;
	}

	/** Advances by dt seconds of game time. */
	public abstract void step(float dt);

	/** Applies progress t in [0,1]. */
	public abstract void update(float t);

	public abstract CCAction copy();
}
