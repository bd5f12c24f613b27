/*
 * Base node for popups and effects, giving them the same making and placing helpers as Scene_Base.
 * Most helpers forward to Cocos2dManager, where positions count from the parent's top-left with y
 * down. MakeSprite is virtual, and the path-taking AddChild and AddChildCenter go through it, so a
 * subclass that overrides it, like Effect_Base, also tracks sprites made that way. The alignment
 * and colour constants mirror those on Scene_Base, so code written against either reads the same.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * A node with the framework's making and placing helpers (positions from the parent's top-left,
 * y down). Popups and effects are Node_Bases too.
 */
public class Node_Base extends CCNode
{
	public static final CCLabel.TextAlignment CENTER = CCLabel.TextAlignment.CENTER;
	public static final CCLabel.TextAlignment LEFT = CCLabel.TextAlignment.LEFT;
	public static final CCLabel.TextAlignment RIGHT = CCLabel.TextAlignment.RIGHT;

	public static final ccColor3B ccWHITE3 = ccColor3B.ccWHITE;
	/**
	 * Opaque black, for full-screen colour layers.
	 */
	public static final ccColor4B ccBLACK4 = ccColor4B.ccc4(0, 0, 0, 255);

	public static ccColor3B ccc3(int r, int g, int b)
	{
		return ccColor3B.ccc3(r, g, b);
	}

	public CCSprite MakeSprite(String path)
	{
		return Cocos2dManager.MakeSprite(path);
	}

	public CCLabel MakeLabel(String text, int w, int h, CCLabel.TextAlignment align, int fontSize, ccColor3B color)
	{
		return Cocos2dManager.MakeLabel(text, w, h, align, fontSize, color);
	}

	public CCSpriteNum MakeSpriteNum(String path, int iWidth, int iHeight, int iSheetY, int iStep)
	{
		// Built here rather than in Cocos2dManager; it has zero width until SetText.
		return new CCSpriteNum(path, iWidth, iHeight, iSheetY, iStep);
	}

	public CCColorLayer MakeColorLayer(ccColor4B color)
	{
		return Cocos2dManager.MakeColorLayer(color);
	}

	public void ChangeSpriteTexture(CCSprite sprite, String path)
	{
		Cocos2dManager.ChangeSpriteTexture(sprite, path);
	}

	public CCNode AddChild(CCNode parent, CCNode child)
	{
		// Puts the child at the parent's top-left corner.
		return Cocos2dManager.AddChild(parent, child, 0, 0);
	}

	public CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		return Cocos2dManager.AddChild(parent, child, x, y);
	}

	public CCNode AddChild(CCNode parent, String path, float x, float y)
	{
		// Goes through MakeSprite so an override sees the new sprite.
		return Cocos2dManager.AddChild(parent, MakeSprite(path), x, y);
	}

	public CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		return Cocos2dManager.AddChildCenter(parent, child, x, y);
	}

	public CCNode AddChildCenter(CCNode parent, String path, float x, float y)
	{
		return Cocos2dManager.AddChildCenter(parent, MakeSprite(path), x, y);
	}
}
