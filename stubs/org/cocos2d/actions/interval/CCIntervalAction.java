// Stand-in for cocos2d-android (the engine): an action spread over its duration of game time.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCFiniteTimeAction
{
	private static final float FLT_EPSILON = 1.192092896e-07f;

	protected float elapsed;
	private boolean firstTick;

	protected CCIntervalAction(float d)
	{
		// a zero duration would divide by zero
		duration = d == 0 ? FLT_EPSILON : d;
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		elapsed = 0;
		firstTick = true;
	}

	@Override
	public void step(float dt)
	{
		if (firstTick)
		{
			firstTick = false;
			elapsed = 0;
		}
		else
			elapsed += dt;
		update(Math.min(1, elapsed / duration));
	}

	@Override
	public boolean isDone()
	{
		return elapsed >= duration;
	}

	public float getElapsed()
	{
		return elapsed;
	}

	@Override
	public abstract CCIntervalAction copy();
}
