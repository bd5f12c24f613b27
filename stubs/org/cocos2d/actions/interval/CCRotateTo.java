// Stand-in for cocos2d-android (the engine): turns the node to an angle the short way round.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCRotateTo extends CCIntervalAction
{
	private final float dstAngle;
	private float startAngle, diffAngle;

	public static CCRotateTo action(float d, float angle)
	{
		return new CCRotateTo(d, angle);
	}

	protected CCRotateTo(float d, float angle)
	{
		super(d);
		dstAngle = angle;
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		startAngle = node.getRotation() % 360;
		diffAngle = dstAngle - startAngle;
		if (diffAngle > 180)
			diffAngle -= 360;
		if (diffAngle < -180)
			diffAngle += 360;
	}

	@Override
	public void update(float t)
	{
		target.setRotation(startAngle + diffAngle * t);
	}

	@Override
	public CCRotateTo copy()
	{
		return new CCRotateTo(duration, dstAngle);
	}
}
