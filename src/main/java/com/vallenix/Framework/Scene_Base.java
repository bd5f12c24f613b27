package com.vallenix.Framework;

import android.view.MotionEvent;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/**
 * A game scene: the touch-enabled layer of the running CCScene. Its touches go to the scene
 * manager, which hands them to the top popup or back to this scene's onTouch methods.
 */
public class Scene_Base extends CCLayer
{
	public static final CCLabel.TextAlignment CENTER = CCLabel.TextAlignment.CENTER;
	public static final CCLabel.TextAlignment LEFT = CCLabel.TextAlignment.LEFT;
	public static final CCLabel.TextAlignment RIGHT = CCLabel.TextAlignment.RIGHT;

	public static final ccColor3B ccWHITE3 = ccColor3B.ccWHITE;
	public static final ccColor4B ccBLACK4 = ccColor4B.ccc4(0, 0, 0, 255);

	// 눌린 노드 (ButtonDownEffect)
	public CCNode m_pressNode = null;
	private ccColor3B m_pressColor;

	private boolean m_bDestroy = false;

	public Scene_Base()
	{
		// Covers the whole design screen.
		setContentSize(AceHelper.SCREEN_WIDTH, AceHelper.SCREEN_HEIGHT);
	}

	public static ccColor3B ccc3(int r, int g, int b)
	{
		return ccColor3B.ccc3(r, g, b);
	}

	// ---- hooks ----

	public void onInit() {}
	public void onUpdate(float dt) {}
	public void onPause() {}
	public void onResume() {}
	public void onPausePopup() {}
	public void onResumePopup() {}
	public void onKeyBack() {}
	public void onDestroy() {}

	public void onTouchDown(float x, float y)
	{
		ButtonUp();
		// A new touch forgets the previous press, so a release can only match a node pressed by
		// this touch.
		m_pressNode = null;
	}

	// m_pressNode는 남겨 둔다 (TouchUpCheck)
	public void onTouchUp(float x, float y)
	{
		// A subclass that calls super first can still use TouchUpCheck afterwards, because
		// m_pressNode is kept.
		ButtonUp();
	}

	public void onTouchMove(float x, float y) {}

	// ---- engine ----

	@Override
	public void update(float dt)
	{
		// The engine's per-frame update is passed on to the onUpdate hook.
		onUpdate(dt);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		// Every touch phase goes to the scene manager, which picks the top popup or this scene.
		// Returning true claims the event.
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	/**
	 * The scene manager clears a scene this way when it leaves it; onDestroy runs first, so the
	 * scene can take out the nodes it shares with the next scene before they are cleaned up.
	 */
	@Override
	public void removeAllChildren(boolean cleanup)
	{
		// onDestroy runs only on the first clearing. Later calls just remove children.
		if(!m_bDestroy)
		{
			m_bDestroy = true;
			onDestroy();
		}
		super.removeAllChildren(cleanup);
	}

	// ---- touch ----

	public boolean TouchDownCheck(CCNode node, float x, float y)
	{
		return Cocos2dManager.HitTest(node, x, y);
	}

	// 눌렀던 노드 위에서 뗐는지
	public boolean TouchUpCheck(CCNode node, float x, float y)
	{
		return node == m_pressNode && Cocos2dManager.HitTest(node, x, y);
	}

	public void ButtonDownEffect(CCNode node, boolean bSound)
	{
		// false maps to resource id 0, which plays nothing.
		ButtonDownEffect(node, bSound ? AceHelper.m_iButtonSoundResID : 0);
	}

	/**
	 * Marks the node as pressed: it is darkened until the finger lifts, with the given sound.
	 */
	public void ButtonDownEffect(CCNode node, int iSoundResID)
	{
		ButtonUp();
		m_pressNode = node;
		if(node instanceof CCRGBAProtocol)
		{
			m_pressColor = ((CCRGBAProtocol)node).getColor();
			((CCRGBAProtocol)node).setColor(Cocos2dManager.PRESS_COLOR);
		}
		// 0 means no sound.
		if(iSoundResID != 0)
		{
			Sound.PlayEffect(iSoundResID);
		}
	}

	private void ButtonUp()
	{
		// m_pressColor is set only for colour nodes, so this cast holds.
		if(m_pressColor != null)
		{
			((CCRGBAProtocol)m_pressNode).setColor(m_pressColor);
			m_pressColor = null;
		}
	}

	// ---- making and placing ----

	public CCSprite MakeSprite(String path)
	{
		return Cocos2dManager.MakeSprite(path);
	}

	public CCLabel MakeLabel(String text, int w, int h, CCLabel.TextAlignment align, int fontSize, ccColor3B color)
	{
		return Cocos2dManager.MakeLabel(text, w, h, align, fontSize, color);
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
		return Cocos2dManager.AddChild(parent, child, 0, 0);
	}

	public CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		return Cocos2dManager.AddChild(parent, child, x, y);
	}

	public CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		return Cocos2dManager.AddChildCenter(parent, child, x, y);
	}

	// 노드를 부모 안의 (x, y)로 옮긴다
	public void SetPosition(CCNode node, float x, float y)
	{
		// The node must already have a parent, because the position is taken within that parent.
		Cocos2dManager.SetPosition(node.getParent(), node, x, y);
	}
}
