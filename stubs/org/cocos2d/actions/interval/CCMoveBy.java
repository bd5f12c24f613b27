// Stand-in for cocos2d-android (the engine): moves the node by an offset.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCMoveTo
{
	private final CGPoint offset;

	public static CCMoveBy action(float d, CGPoint offset)
	{
		return new CCMoveBy(d, offset);
	}

	protected CCMoveBy(float d, CGPoint offset)
	{
		super(d, offset);
		this.offset = CGPoint.ccp(offset.x, offset.y);
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		delta = CGPoint.ccp(offset.x, offset.y);
	}

	public CCMoveBy reverse()
	{
		return new CCMoveBy(duration, CGPoint.ccp(-offset.x, -offset.y));
	}

	@Override
	public CCMoveBy copy()
	{
		return new CCMoveBy(duration, offset);
	}
}
