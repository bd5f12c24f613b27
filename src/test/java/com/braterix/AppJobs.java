package com.braterix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as a player starts it: a new process boots AppStartActivity, and touches go through its view.
 */
public abstract class AppJobs
{
	ActivityController<AppStartActivity> m_Controller;
	View m_View;

	// A new process: the game's singletons start again, the device's files stay.
	void Start() throws Exception
	{
		// Clearing G's singleton by reflection makes the next activity load state from the saved
		// files, as a new process would; the files stay.
		Field f = G.class.getDeclaredField("m_instance");
		f.setAccessible(true);
		f.set(null, null);
		// The scene manager starts over as well, so no scene carries over from an earlier run.
		SceneManager.GetInstance().Destroy();
		m_Controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		// The game's view is the first child of the content frame, and touches are dispatched to
		// it.
		m_View = ((ViewGroup)m_Controller.get().findViewById(android.R.id.content)).getChildAt(0);
		Idle(1.5f);
	}

	@After
	public void tearDown() throws Exception
	{
		// Cleared after each test too, so the next test never inherits this one's G.
		Field f = G.class.getDeclaredField("m_instance");
		f.setAccessible(true);
		f.set(null, null);
	}

	// Passes game time frame by frame, as the director ticks.
	void Idle(float sec)
	{
		// Steps of 16 ms, about 60 a second: 1.5 s takes 94 steps and 0.05 s takes 4 (64 ms).
		for(int t = 0; t < sec * 1000; t += 16)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	// A tap at (x, y) of the 480x800 screen, y from the top.
	void Tap(float x, float y)
	{
		// 800 - y turns the top-down y into cocos y-up; convertToUI then maps it to view pixels.
		CGPoint p = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, 800 - y));
		long t = SystemClock.uptimeMillis();
		m_View.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
		// The finger is held 50 ms of game time, matching the 50 ms between the event times.
		Idle(0.05f);
		m_View.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
		Idle(0.3f);
	}

	// A tap on the node's centre, finger down and up at once, through the game's view.
	public static void Tap(View view, CCNode n)
	{
		CGPoint p = CCDirector.sharedDirector().convertToUI(Center(n));
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
		// There is no idle between down and up or after them, so the caller must idle for the tap
		// to take effect.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
	}

	// The node's centre on the screen, in the engine's y-up space (no rotation on the way up).
	static CGPoint Center(CCNode n)
	{
		// Starts at the node's own centre and walks up to the scene.
		float x = n.getContentSize().width / 2, y = n.getContentSize().height / 2;
		for(; n != null; n = n.getParent())
		{
			// Nodes with a relative anchor sit by their anchor point; the others, such as layers,
			// by their bottom-left.
			if(n.getIsRelativeAnchorPoint())
			{
				x -= n.getAnchorPoint().x * n.getContentSize().width;
				y -= n.getAnchorPoint().y * n.getContentSize().height;
			}
			// Scales about the node's position and ignores rotation, so a rotated ancestor gives a
			// wrong point.
			x = n.getPosition().x + x * n.getScaleX();
			y = n.getPosition().y + y * n.getScaleY();
		}
		return CGPoint.ccp(x, y);
	}

	void Back()
	{
		m_Controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m_Controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Idle(0.3f);
	}

	int Scene()
	{
		return S.SceneManager.m_iSceneID;
	}

	// The images and texts on the screen now.
	List<String> Shown()
	{
		List<String> list = new ArrayList<String>();
		Collect(CCDirector.sharedDirector().getRunningScene(), list);
		return list;
	}

	private static void Collect(CCNode n, List<String> list)
	{
		// A hidden node hides its whole subtree.
		if(!n.getVisible())
			return;
		// A fully transparent sprite is left out, but its children are still visited.
		if(n instanceof CCSprite && ((CCSprite)n).getOpacity() > 0)
			list.add(((CCSprite)n).getImagePath());
		if(n instanceof CCLabel)
			list.add(((CCLabel)n).getString());
		for(CCNode c : n.getChildren())
			Collect(c, list);
	}

	// From the logo, past the opening story on a first run, to the stage map.
	void ToMap()
	{
		Tap(240, 400);
		Idle(1.5f);
		// Scene 4 is the opening story; from its first page, four taps on next reach page five,
		// and the fifth goes on to the map.
		if(Scene() == 4)
		{
			for(int i = 0; i < 5; i++)
				Tap(420, 730);
			Idle(1.5f);
		}
	}
}
