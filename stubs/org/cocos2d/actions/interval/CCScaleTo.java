// Stand-in for cocos2d-android (the engine): scales the node to a factor.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction
{
	private final float endScale;
	private float startScaleX, startScaleY;

	public static CCScaleTo action(float d, float s)
	{
		return new CCScaleTo(d, s);
	}

	protected CCScaleTo(float d, float s)
	{
		super(d);
		endScale = s;
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		startScaleX = node.getScaleX();
		startScaleY = node.getScaleY();
	}

	@Override
	public void update(float t)
	{
		target.setScaleX(startScaleX + (endScale - startScaleX) * t);
		target.setScaleY(startScaleY + (endScale - startScaleY) * t);
	}

	@Override
	public CCScaleTo copy()
	{
		return new CCScaleTo(duration, endScale);
	}
}
