// Stand-in for cocos2d-android (the engine): a full-screen layer that may take touches (see CCGLSurfaceView).
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

import android.view.MotionEvent;

public class CCLayer extends CCNode
{
	private boolean isTouchEnabled;

	protected CCLayer()
	{
		CGSize s = CCDirector.sharedDirector().winSize();
		setRelativeAnchorPoint(false);
		setAnchorPoint(0.5f, 0.5f);
		setContentSize(s.width, s.height);
	}

	/**
	 * Only stores the flag; cocos2d also registers the layer with its touch dispatcher.
	 */
	public void setIsTouchEnabled(boolean enabled)
	{
		isTouchEnabled = enabled;
	}

	public boolean getIsTouchEnabled()
	{
		return isTouchEnabled;
	}

	public boolean ccTouchesBegan(MotionEvent event)
	{
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event)
	{
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event)
	{
		return false;
	}
}
