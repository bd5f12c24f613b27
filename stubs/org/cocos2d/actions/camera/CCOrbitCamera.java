// Stand-in for cocos2d-android (the engine): a camera orbit; approximated as a turn about the y axis (the node's x scale follows the cosine of the angle).
package org.cocos2d.actions.camera;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCOrbitCamera extends CCIntervalAction
{
	private final float radius, deltaRadius, angleZ, deltaAngleZ, angleX, deltaAngleX;
	private float baseScale;

	public static CCOrbitCamera action(float t, float radius, float deltaRadius, float angleZ, float deltaAngleZ, float angleX, float deltaAngleX)
	{
		return new CCOrbitCamera(t, radius, deltaRadius, angleZ, deltaAngleZ, angleX, deltaAngleX);
	}

	protected CCOrbitCamera(float t, float radius, float deltaRadius, float angleZ, float deltaAngleZ, float angleX, float deltaAngleX)
	{
		super(t);
		this.radius = radius;
		this.deltaRadius = deltaRadius;
		this.angleZ = angleZ;
		this.deltaAngleZ = deltaAngleZ;
		this.angleX = angleX;
		this.deltaAngleX = deltaAngleX;
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		// the node's y scale is its unturned size
		baseScale = node.getScaleY();
	}

	@Override
	public void update(float t)
	{
		double a = Math.toRadians(angleZ + deltaAngleZ * t);
		target.setScaleX(baseScale * (float) Math.abs(Math.cos(a)));
	}

	@Override
	public CCOrbitCamera copy()
	{
		return new CCOrbitCamera(duration, radius, deltaRadius, angleZ, deltaAngleZ, angleX, deltaAngleX);
	}
}
