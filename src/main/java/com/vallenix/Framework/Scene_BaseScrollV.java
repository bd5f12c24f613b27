/*
 * Base scene for a vertically draggable list: a list layer moves along Y while touches that start
 * inside a fixed drag area steer it. Subclasses must call SetListLayerSize and SetDragLayerSize
 * before touches arrive, because the clamping uses those bounds. Touch down arms dragging, move
 * shifts the list by each finger delta, and up re-clamps and places the list one last time.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class Scene_BaseScrollV extends Scene_Base 
{
	protected CCNode m_ListLayer = CCNode.node();
	protected CCNode m_DragLayer = CCNode.node();
	
	protected int LIST_X, LIST_Y, LIST_WIDTH, LIST_HEIGHT;
	protected int DRAG_X, DRAG_Y, DRAG_WIDTH, DRAG_HEIGHT;
	
	/**
	 * Current Y of the list layer, kept within [DRAG_Y + DRAG_HEIGHT - LIST_HEIGHT, LIST_Y].
	 * Example: DRAG_Y 0, DRAG_HEIGHT 400, LIST_HEIGHT 600 and LIST_Y 100 give a range of -200 to
	 * 100.
	 */
	protected float m_iDrawY;

	protected boolean m_bMovePos = false;

	protected float m_iDownY;
	protected float m_iUpY;
	protected float m_iPrevY;
	protected boolean m_bScrollDown = false;
	protected boolean m_bScrollUp = false;

	public void SetListLayerSize(int iX, int iY, int iWidth, int iHeight)
	{
		LIST_X 		= iX;
		LIST_Y 		= iY;
		LIST_WIDTH 	= iWidth;
		LIST_HEIGHT = iHeight;
		
		m_ListLayer.setContentSize(LIST_WIDTH, LIST_HEIGHT);
		// Resetting the list size also snaps the scroll position back to its top limit.
		m_iDrawY = LIST_Y;
	}

	public void SetDragLayerSize(int iX, int iY, int iWidth, int iHeight)
	{
		DRAG_X 		= iX;
		DRAG_Y 		= iY;
		DRAG_WIDTH 	= iWidth;
		DRAG_HEIGHT = iHeight;
		
		m_DragLayer.setContentSize(DRAG_WIDTH, DRAG_HEIGHT);
	}

	@Override
	public void onTouchDown(float x, float y) 
	{
		super.onTouchDown(x, y);

		m_bScrollDown = false;
		m_bScrollUp = false;
		// Only touches that begin inside the drag layer start a scroll; touches elsewhere leave
		// m_bMovePos false, so move and up ignore them.
		if(TouchDownCheck(m_DragLayer, x, y) == true)
		{
			CGPoint v = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));

			m_bMovePos = true;
			m_bScrollDown = true;

			m_iDownY = v.y;
			m_iPrevY = v.y;
		}
	}
	
	@Override
	public void onTouchUp(float x, float y) 
	{
		super.onTouchUp(x, y);
		
		if(m_bMovePos == true)
		{
			CGPoint v = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));
			m_bMovePos = false;

			m_bScrollUp = true;
			m_iUpY = v.y;

			if(m_iDrawY > LIST_Y)
			{
				m_iDrawY = LIST_Y;
			}

			if(m_iDrawY < DRAG_Y + DRAG_HEIGHT - LIST_HEIGHT)
			{
				m_iDrawY = (DRAG_Y + DRAG_HEIGHT - LIST_HEIGHT);
			}

			Cocos2dManager.SetPosition(this, m_ListLayer, LIST_X, m_iDrawY);
		}
	}
	
	@Override
	public void onTouchMove(float x, float y) 
	{
		super.onTouchMove(x, y);

		if(m_bMovePos == true)
		{
			CGPoint v = CCDirector.sharedDirector().convertToUI(CGPoint.ccp(x, y));

			// Adds the delta since the previous move event, not since touch down, so the motion
			// accumulates step by step.
			m_iDrawY += v.y - m_iPrevY;

			m_iPrevY = v.y;

			if(m_iDrawY > LIST_Y)
			{
				m_iDrawY = LIST_Y;
			}

	
			// Applied after the upper clamp, so when the list is shorter than the drag area this
			// lower bound wins and the list pins there.
			if(m_iDrawY < DRAG_Y + DRAG_HEIGHT - LIST_HEIGHT)
			{
				m_iDrawY = (DRAG_Y + DRAG_HEIGHT - LIST_HEIGHT);
			}

			Cocos2dManager.SetPosition(this, m_ListLayer, LIST_X, m_iDrawY);
		}
	}
}
