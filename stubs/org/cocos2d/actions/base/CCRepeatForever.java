// Stand-in for cocos2d-android (the engine): repeats an interval action until stopped.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction
{
	private final CCIntervalAction other;

	public static CCRepeatForever action(CCIntervalAction action)
	{
		return new CCRepeatForever(action);
	}

	protected CCRepeatForever(CCIntervalAction action)
	{
		other = action;
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		other.startWithTarget(node);
	}

	@Override
	public void stop()
	{
		other.stop();
		super.stop();
	}

	@Override
	public void step(float dt)
	{
		other.step(dt);
		if (target != null && other.isDone())
		{
			float over = other.getElapsed() - other.getDuration();
			other.startWithTarget(target);
			// the first step of a start only marks it; then carry the time left over
			other.step(0);
			other.step(over);
		}
	}

	@Override
	public void update(float t)
	{
	}

	@Override
	public boolean isDone()
	{
		return false;
	}

	@Override
	public CCRepeatForever copy()
	{
		return new CCRepeatForever(other.copy());
	}
}
