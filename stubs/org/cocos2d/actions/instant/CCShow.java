// Stand-in for cocos2d-android (the engine): shows the node.
package org.cocos2d.actions.instant;

import org.cocos2d.nodes.CCNode;

public class CCShow extends CCInstantAction
{
	public static CCShow action()
	{
		return new CCShow();
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		node.setVisible(true);
	}

	@Override
	public CCShow copy()
	{
		return new CCShow();
	}
}
