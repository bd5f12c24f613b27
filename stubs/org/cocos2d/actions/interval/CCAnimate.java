// Stand-in for cocos2d-android (the engine): shows an animation's frames one after another on a sprite.
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCTexture2D;

public class CCAnimate extends CCIntervalAction
{
	private final CCAnimation animation;
	private final boolean restoreOriginalFrame;
	private CCTexture2D origFrame;

	public static CCAnimate action(float d, CCAnimation anim, boolean restoreOriginalFrame)
	{
		return new CCAnimate(d, anim, restoreOriginalFrame);
	}

	protected CCAnimate(float d, CCAnimation anim, boolean restoreOriginalFrame)
	{
		super(d);
		animation = anim;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	@Override
	public void startWithTarget(CCNode node)
	{
		super.startWithTarget(node);
		origFrame = ((CCSprite) node).getTexture();
	}

	@Override
	public void stop()
	{
		if (restoreOriginalFrame && target != null && origFrame != null)
			((CCSprite) target).setDisplayFrame(origFrame);
		super.stop();
	}

	@Override
	public void update(float t)
	{
		ArrayList<CCTexture2D> frames = animation.frames();
		int n = frames.size();
		if (n == 0)
			return;
		int idx = Math.min((int) (t * n), n - 1);
		CCSprite sprite = (CCSprite) target;
		if (sprite.getTexture() != frames.get(idx))
			sprite.setDisplayFrame(frames.get(idx));
	}

	@Override
	public CCAnimate copy()
	{
		return new CCAnimate(duration, animation, restoreOriginalFrame);
	}
}
