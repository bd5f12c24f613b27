package com.vallenix.Manager;

import com.vallenix.Assist.AceHelper;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * Node helpers on the layout of the 480x800 screen: x to the right and y down from the top-left of
 * the parent, where cocos2d itself has y up. Nodes placed with AddChild or SetPosition hang from
 * their top-left corner, those placed with AddChildCenter from their centre.
 */
public class Cocos2dManager
{
	public static final String FONT = "DroidSans";
	// 눌린 버튼의 색
	public static final ccColor3B PRESS_COLOR = ccColor3B.ccc3(160, 160, 160);

	public static CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		parent.addChild(child);
		SetPosition(parent, child, x, y);
		return child;
	}

	public static CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		parent.addChild(child);
		// With a centre anchor, (x, y) is the child's centre, with y still measured down from the
		// parent's top.
		child.setAnchorPoint(0.5f, 0.5f);
		child.setPosition(x, ConvertY(parent, y));
		return child;
	}

	public static void SetPosition(CCNode parent, CCNode node, float x, float y)
	{
		if(node.getIsRelativeAnchorPoint())
		{
			// A top-left anchor makes the given point the top-left corner; for example, in an
			// 800-high parent y 100 becomes cocos y 700.
			node.setAnchorPoint(0.0f, 1.0f);
			node.setPosition(x, ConvertY(parent, y));
		}
		else
		{
			// 레이어는 앵커와 상관없이 좌하단이 위치
			node.setPosition(x, ConvertY(parent, y) - node.getContentSize().height);
		}
	}

	// 위에서 잰 y를 부모 안의 cocos2d y로
	public static float ConvertY(CCNode parent, float y)
	{
		// Depends on the parent's current content height, so the parent must be sized before
		// placing; in a 0-high parent y 100 becomes -100.
		return parent.getContentSize().height - y;
	}

	/**
	 * Shrinks by fAmount and grows back, fDuration seconds a round, forever.
	 */
	public static CCAction MakeActionScaleDownUpForever(float fDuration, float fAmount)
	{
		// Half the duration each way to an absolute scale: with 1.0 s and 0.1 the node reaches 0.9
		// at 0.5 s and 1.0 at 1 s, so it ends at 1.0 whatever it started at.
		return CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(fDuration / 2, 1.0f - fAmount),
														 CCScaleTo.action(fDuration / 2, 1.0f)));
	}

	// ---- shared by the framework's base nodes ----

	public static CCSprite MakeSprite(String path)
	{
		return CCSprite.sprite(path);
	}

	public static CCLabel MakeLabel(String text, int w, int h, CCLabel.TextAlignment align, int fontSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(text, CGSize.make(w, h), align, FONT, fontSize);
		label.setColor(color);
		return label;
	}

	// 화면 전체 크기의 색 레이어
	public static CCColorLayer MakeColorLayer(ccColor4B color)
	{
		// Sized from AceHelper's screen constants, not from the device's pixels.
		return CCColorLayer.node(color, AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	public static void ChangeSpriteTexture(CCSprite sprite, String path)
	{
		CCTexture2D tex = CCTextureCache.sharedTextureCache().addImage(path);
		sprite.setTexture(tex);
		// The rect is reset to the whole new image; without this the sprite keeps the old image's
		// rectangle.
		sprite.setTextureRect(CGRect.make(0, 0, tex.getWidth(), tex.getHeight()));
	}

	/**
	 * Whether a GL point falls in the node's own rectangle, whatever its anchor, scale and
	 * rotation.
	 */
	public static boolean HitTest(CCNode node, float x, float y)
	{
		// Local space undoes anchor, scale and rotation, with the origin at the node's
		// bottom-left.
		CGPoint p = node.convertToNodeSpace(x, y);
		CGSize s = node.getContentSize();
		// The far edges are excluded: on a 100x50 node the local point (100, 10) misses.
		return p.x >= 0 && p.y >= 0 && p.x < s.width && p.y < s.height;
	}
}
