// Stand-in for cocos2d-android (the engine): an action done at once (its work is done at start).
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public abstract class CCInstantAction extends CCFiniteTimeAction
{
	@Override
	public boolean isDone()
	{
		return true;
	}

	@Override
	public void step(float dt)
	{
		update(1);
	}

	@Override
	public void update(float t)
	{
	}
}
