package com.vallenix.Framework;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGRect;

/**
 * Text drawn from a sheet of glyph cells: the digits 0-9 side by side, then the characters given
 * to AddChar, each iStep pixels further along the row at iSheetY.
 */
public class CCSpriteNum extends CCNode
{
	private String m_sPath;
	private int m_iWidth, m_iHeight, m_iSheetY, m_iStep;
	private String m_sChars = "0123456789";
	private String m_sText = null;

	public CCSpriteNum(String path, int iWidth, int iHeight, int iSheetY, int iStep)
	{
		m_sPath = path;
		m_iWidth = iWidth;
		m_iHeight = iHeight;
		m_iSheetY = iSheetY;
		m_iStep = iStep;
		setContentSize(0, iHeight);
	}

	// 다음 칸의 글자
	public void AddChar(String ch)
	{
		m_sChars += ch;
	}

	/**
	 * Shows the text, one glyph per character; characters without a cell are left out.
	 */
	public void SetText(String text)
	{
		// Repeating the shown text returns at once, so calling this every frame costs little. A
		// null text throws here.
		if(text.equals(m_sText))
			return;
		m_sText = text;

		removeAllChildren(true);
		int n = 0;
		for(int i = 0; i < text.length(); i++)
		{
			// indexOf returns the first match, so a character added twice uses its earlier cell.
			int cell = m_sChars.indexOf(text.charAt(i));
			if(cell < 0)
				continue;
			CCSprite glyph = CCSprite.sprite(m_sPath);
			// Cell k starts at x = k * iStep, e.g. with iStep 20 the '7' cell is at x 140.
			glyph.setTextureRect(CGRect.make(cell * m_iStep, m_iSheetY, m_iWidth, m_iHeight));
			glyph.setAnchorPoint(0.0f, 1.0f);
			glyph.setPosition(n * m_iWidth, m_iHeight);
			addChild(glyph);
			n++;
		}
		// The width counts only the drawn glyphs, so left-out characters take no space.
		setContentSize(n * m_iWidth, m_iHeight);
	}
}
