// Stand-in for cocos2d-android (the engine): the director; ticks the scheduler and actions on the main Looper, draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public class CCDirector
{
	private static CCDirector sharedDirector;

	/** The application's context, taken from the attached view; asset loading reads through it. */
	public static Context theContext;

	private View view;
	private CGSize screenSize = CGSize.make(480, 800);
	private long intervalMillis = 16;
	private CCScene runningScene;
	private CCScene nextScene;
	private boolean isPaused;
	private Handler handler;
	private long lastUpdate;
	private final LinkedHashSet<CCNode> targets = new LinkedHashSet<CCNode>();

	private final Runnable mainLoop = new Runnable()
	{
		@Override
		public void run()
		{
			handler.postDelayed(this, intervalMillis);
			drawScene();
		}
	};

	public static CCDirector sharedDirector()
	{
		if (sharedDirector == null)
			sharedDirector = new CCDirector();
		return sharedDirector;
	}

	public boolean attachInView(View v)
	{
		view = v;
		theContext = v.getContext();
		return true;
	}

	public void setScreenSize(float w, float h)
	{
		screenSize = CGSize.make(w, h);
	}

	/** The design size given to setScreenSize (480x800 by default). */
	public CGSize winSize()
	{
		return CGSize.make(screenSize.width, screenSize.height);
	}

	/**
	 * Ignored in this stub; cocos2d-android switches the device orientation to landscape or
	 * portrait.
	 */
	public void setLandscape(boolean landscape)
	{
	}

	/**
	 * Ignored in this stub; cocos2d-android draws the frame rate on screen when this is set.
	 */
	public void setDisplayFPS(boolean display)
	{
	}

	public void setAnimationInterval(double interval)
	{
		intervalMillis = Math.max(1, Math.round(interval * 1000));
	}

	// ---- scenes ----

	public void runWithScene(CCScene scene)
	{
		nextScene = scene;
		startAnimation();
	}

	public void replaceScene(CCScene scene)
	{
		nextScene = scene;
	}

	public CCScene getRunningScene()
	{
		return runningScene;
	}

	private void setNextScene()
	{
		if (runningScene != null)
		{
			runningScene.onExit();
			runningScene.cleanup();
		}
		runningScene = nextScene;
		nextScene = null;
		runningScene.onEnter();
	}

	// ---- frames ----

	/** One frame: switch to a waiting scene, then run scheduled updates and actions with the time since the last frame. */
	void drawScene()
	{
		long now = SystemClock.uptimeMillis();
		float dt = Math.max(0, (now - lastUpdate) / 1000f);
		lastUpdate = now;

		if (nextScene != null)
			setNextScene();

		for (CCNode node : new ArrayList<CCNode>(targets))
		{
			if (!node.tick(dt))
				targets.remove(node);
		}
	}

	void addTarget(CCNode node)
	{
		targets.add(node);
	}

	private void startAnimation()
	{
		stopAnimation();
		handler = new Handler(Looper.getMainLooper());
		lastUpdate = SystemClock.uptimeMillis();
		handler.post(mainLoop);
	}

	private void stopAnimation()
	{
		if (handler != null)
			handler.removeCallbacks(mainLoop);
		handler = null;
	}

	public void pause()
	{
		if (isPaused)
			return;
		isPaused = true;
		stopAnimation();
	}

	public void resume()
	{
		if (!isPaused)
			return;
		isPaused = false;
		startAnimation();
	}

	public void end()
	{
		stopAnimation();
		if (runningScene != null)
		{
			runningScene.onExit();
			runningScene.cleanup();
		}
		runningScene = null;
		nextScene = null;
		isPaused = false;
		targets.clear();
	}

	// ---- coordinates ----

	private float viewWidth()
	{
		return view != null && view.getWidth() > 0 ? view.getWidth() : screenSize.width;
	}

	private float viewHeight()
	{
		return view != null && view.getHeight() > 0 ? view.getHeight() : screenSize.height;
	}

	/** View pixels (y down) to the design space (y up). */
	public CGPoint convertToGL(CGPoint uiPoint)
	{
		return CGPoint.ccp(uiPoint.x * screenSize.width / viewWidth(),
			screenSize.height - uiPoint.y * screenSize.height / viewHeight());
	}

	/** The inverse of convertToGL. */
	public CGPoint convertToUI(CGPoint glPoint)
	{
		return CGPoint.ccp(glPoint.x * viewWidth() / screenSize.width,
			(screenSize.height - glPoint.y) * viewHeight() / screenSize.height);
	}
}
