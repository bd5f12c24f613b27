// Stand-in for cocos2d-android (the engine): an action with a duration.
package org.cocos2d.actions.base;

public abstract class CCFiniteTimeAction extends CCAction
{
	protected float duration;

	public float getDuration()
	{
		return duration;
	}

	@Override
	public abstract CCFiniteTimeAction copy();
}
