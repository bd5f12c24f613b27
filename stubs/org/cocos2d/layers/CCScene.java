// Stand-in for cocos2d-android (the engine): the root node of a screen.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class CCScene extends CCNode
{
	public static CCScene node()
	{
		return new CCScene();
	}

	protected CCScene()
	{
		CGSize s = CCDirector.sharedDirector().winSize();
		setRelativeAnchorPoint(false);
		setAnchorPoint(0.5f, 0.5f);
		setContentSize(s.width, s.height);
	}
}
