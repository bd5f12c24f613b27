// Stand-in for cocos2d-android (the engine): moves the node to a position.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction
{
	private final CGPoint endPosition;
	protected CGPoint startPosition;
	protected CGPoint delta;

	public static CCMoveTo action(float d, CGPoint pos)
	{
		return new CCMoveTo(d, pos);
	}

	protected CCMoveTo(float d, CGPoint pos)
	{
		super(d);
		endPosition = CGPoint.ccp(pos.x, pos.y);
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		startPosition = node.getPosition();
		delta = CGPoint.ccp(endPosition.x - startPosition.x, endPosition.y - startPosition.y);
	}

	@Override
	public void update(float t)
	{
		target.setPosition(startPosition.x + delta.x * t, startPosition.y + delta.y * t);
	}

	@Override
	public CCMoveTo copy()
	{
		return new CCMoveTo(duration, endPosition);
	}
}
