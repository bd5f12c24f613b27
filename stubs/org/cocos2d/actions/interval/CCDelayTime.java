// Stand-in for cocos2d-android (the engine): waits.
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction
{
	public static CCDelayTime action(float d)
	{
		return new CCDelayTime(d);
	}

	protected CCDelayTime(float d)
	{
		super(d);
	}

	@Override
	public void update(float t)
	{
	}

	@Override
	public CCDelayTime copy()
	{
		return new CCDelayTime(duration);
	}
}
