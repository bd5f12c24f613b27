// Stand-in for cocos2d-android (the engine): the game's view; draws nothing and hands touches to the running scene's touch-enabled layers.
package org.cocos2d.opengl;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A plain View here, where cocos2d's class is a GLSurfaceView that renders through OpenGL.
 */
public class CCGLSurfaceView extends View
{
	public CCGLSurfaceView(Context context)
	{
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if (scene == null)
			return true;
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		collectTouchLayers(scene, layers);
		for (CCLayer layer : layers)
		{
			boolean handled;
			switch (event.getActionMasked())
			{
			case MotionEvent.ACTION_DOWN:
				handled = layer.ccTouchesBegan(event);
				break;
			case MotionEvent.ACTION_MOVE:
				handled = layer.ccTouchesMoved(event);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				handled = layer.ccTouchesEnded(event);
				break;
			default:
				handled = false;
			}
			if (handled)
				break;
		}
		return true;
	}

	private static void collectTouchLayers(CCNode node, ArrayList<CCLayer> out)
	{
		if (node instanceof CCLayer && ((CCLayer) node).getIsTouchEnabled() && node.isRunning())
			out.add((CCLayer) node);
		for (CCNode child : node.getChildren())
			collectTouchLayers(child, out);
	}
}
