// Stand-in for cocos2d-android (the engine): a scene-graph node; nothing is drawn, the tree and its actions are kept.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode
{
	private CCNode parent;
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private int zOrder;
	private int tag = -1;
	private CGPoint position = CGPoint.ccp(0, 0);
	private CGPoint anchorPoint = CGPoint.ccp(0, 0);
	private boolean isRelativeAnchorPoint = true;
	private float scaleX = 1, scaleY = 1;
	private float rotation;
	private boolean visible = true;
	private CGSize contentSize = CGSize.make(0, 0);
	private boolean isRunning;

	// scheduler and action state (cocos2d keeps it in CCScheduler / CCActionManager)
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();
	private boolean updateScheduled;
	private boolean paused;

	public static CCNode node()
	{
		return new CCNode();
	}

	// ---- tree ----

	public CCNode addChild(CCNode child)
	{
		return addChild(child, child.zOrder);
	}

	public CCNode addChild(CCNode child, int z)
	{
		assert child != null : "Argument must be non-null";
		assert child.parent == null : "child already added. It can't be added again";

		// kept in z order, a new child after those of the same z
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		children.add(i, child);
		child.parent = this;
		if (isRunning)
			child.onEnter();
		return this;
	}

	public void removeChild(CCNode child, boolean cleanup)
	{
		if (child == null || !children.contains(child))
			return;
		detachChild(child, cleanup);
	}

	public void removeAllChildren(boolean cleanup)
	{
		for (CCNode child : new ArrayList<CCNode>(children))
			detachChild(child, cleanup);
	}

	public void removeFromParentAndCleanup(boolean cleanup)
	{
		if (parent != null)
			parent.removeChild(this, cleanup);
	}

	private void detachChild(CCNode child, boolean cleanup)
	{
		if (isRunning)
			child.onExit();
		if (cleanup)
			child.cleanup();
		child.parent = null;
		children.remove(child);
	}

	public List<CCNode> getChildren()
	{
		return children;
	}

	public CCNode getParent()
	{
		return parent;
	}

	public void setTag(int tag)
	{
		this.tag = tag;
	}

	public int getTag()
	{
		return tag;
	}

	public int getZOrder()
	{
		return zOrder;
	}

	// ---- geometry and look ----

	public void setPosition(float x, float y)
	{
		position = CGPoint.ccp(x, y);
	}

	public CGPoint getPosition()
	{
		return CGPoint.ccp(position.x, position.y);
	}

	public void setAnchorPoint(float x, float y)
	{
		anchorPoint = CGPoint.ccp(x, y);
	}

	public CGPoint getAnchorPoint()
	{
		return CGPoint.ccp(anchorPoint.x, anchorPoint.y);
	}

	public void setRelativeAnchorPoint(boolean relative)
	{
		isRelativeAnchorPoint = relative;
	}

	public boolean getIsRelativeAnchorPoint()
	{
		return isRelativeAnchorPoint;
	}

	public void setContentSize(float w, float h)
	{
		contentSize = CGSize.make(w, h);
	}

	public CGSize getContentSize()
	{
		return CGSize.make(contentSize.width, contentSize.height);
	}

	public void setScale(float s)
	{
		scaleX = s;
		scaleY = s;
	}

	/**
	 * Returns scaleX without cocos2d's assertion that both scales are equal.
	 */
	public float getScale()
	{
		return scaleX;
	}

	public void setScaleX(float s)
	{
		scaleX = s;
	}

	public float getScaleX()
	{
		return scaleX;
	}

	public void setScaleY(float s)
	{
		scaleY = s;
	}

	public float getScaleY()
	{
		return scaleY;
	}

	public void setRotation(float degrees)
	{
		rotation = degrees;
	}

	public float getRotation()
	{
		return rotation;
	}

	public void setVisible(boolean v)
	{
		visible = v;
	}

	public boolean getVisible()
	{
		return visible;
	}

	/** Maps a point of the parent's space into this node's space (the inverse of cocos2d's nodeToParentTransform). */
	private CGPoint parentToNodeSpace(CGPoint p)
	{
		float ax = anchorPoint.x * contentSize.width, ay = anchorPoint.y * contentSize.height;
		float x = p.x - position.x, y = p.y - position.y;
		if (!isRelativeAnchorPoint)
		{
			x -= ax;
			y -= ay;
		}
		// cocos2d rotates clockwise by 'rotation' degrees; undo it
		double r = Math.toRadians(rotation);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		float rx = x * c - y * s, ry = x * s + y * c;
		return CGPoint.ccp(rx / scaleX + ax, ry / scaleY + ay);
	}

	public CGPoint convertToNodeSpace(CGPoint worldPoint)
	{
		return parentToNodeSpace(parent != null ? parent.convertToNodeSpace(worldPoint) : worldPoint);
	}

	public CGPoint convertToNodeSpace(float x, float y)
	{
		return convertToNodeSpace(CGPoint.ccp(x, y));
	}

	// ---- life cycle ----

	public void onEnter()
	{
		for (CCNode child : new ArrayList<CCNode>(children))
			child.onEnter();
		resumeSchedulerAndActions();
		isRunning = true;
	}

	public void onExit()
	{
		pauseSchedulerAndActions();
		isRunning = false;
		for (CCNode child : new ArrayList<CCNode>(children))
			child.onExit();
	}

	public boolean isRunning()
	{
		return isRunning;
	}

	public void cleanup()
	{
		stopAllActions();
		unscheduleUpdate();
		for (CCNode child : new ArrayList<CCNode>(children))
			child.cleanup();
	}

	// ---- scheduler and actions ----

	public void scheduleUpdate()
	{
		updateScheduled = true;
		CCDirector.sharedDirector().addTarget(this);
	}

	/**
	 * Private here, while cocos2d's unscheduleUpdate is public; only cleanup clears the flag.
	 */
	private void unscheduleUpdate()
	{
		updateScheduled = false;
	}

	public void update(float dt)
	{
	}

	public CCAction runAction(CCAction action)
	{
		assert action != null : "Argument must be non-null";
		actions.add(action);
		action.startWithTarget(this);
		CCDirector.sharedDirector().addTarget(this);
		return action;
	}

	public void stopAllActions()
	{
		for (CCAction action : new ArrayList<CCAction>(actions))
			action.stop();
		actions.clear();
	}

	public void pauseSchedulerAndActions()
	{
		paused = true;
	}

	public void resumeSchedulerAndActions()
	{
		paused = false;
	}

	/** One frame of this node's update and actions; false when it has nothing left to run. */
	boolean tick(float dt)
	{
		if (isRunning && !paused)
		{
			if (updateScheduled)
				update(dt);
			for (CCAction action : new ArrayList<CCAction>(actions))
			{
				if (!actions.contains(action))
					continue;
				action.step(dt);
				if (action.isDone() && actions.remove(action))
					action.stop();
			}
		}
		return updateScheduled || !actions.isEmpty();
	}
}
