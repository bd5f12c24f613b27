// Stand-in for cocos2d-android (the engine): runs actions at the same time.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCIntervalAction
{
	private final CCFiniteTimeAction one, two;

	public static CCSpawn actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest)
	{
		if (rest.length == 0)
			return new CCSpawn(first, CCDelayTime.action(0));
		CCFiniteTimeAction prev = first;
		for (int i = 0; i < rest.length - 1; i++)
			prev = new CCSpawn(prev, rest[i]);
		return new CCSpawn(prev, rest[rest.length - 1]);
	}

	protected CCSpawn(CCFiniteTimeAction one, CCFiniteTimeAction two)
	{
		super(Math.max(one.getDuration(), two.getDuration()));
		float d1 = one.getDuration(), d2 = two.getDuration();
		// the shorter one waits out the rest of the time
		if (d1 > d2)
			two = CCSequence.actions(two, CCDelayTime.action(d1 - d2));
		else if (d2 > d1)
			one = CCSequence.actions(one, CCDelayTime.action(d2 - d1));
		this.one = one;
		this.two = two;
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		one.startWithTarget(node);
		two.startWithTarget(node);
	}

	@Override
	public void stop()
	{
		one.stop();
		two.stop();
		super.stop();
	}

	@Override
	public void update(float t)
	{
		one.update(t);
		// a callback in the first may have stopped the spawn
		if (target != null)
			two.update(t);
	}

	@Override
	public CCSpawn copy()
	{
		return new CCSpawn(one.copy(), two.copy());
	}
}
