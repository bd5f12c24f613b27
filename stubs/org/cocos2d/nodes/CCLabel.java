// Stand-in for cocos2d-android (the engine): a text label; keeps its text, font, size, box and alignment, draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCSprite
{
	public enum TextAlignment
	{
		LEFT, CENTER, RIGHT
	}

	private String string;
	private final String fontName;
	private final float fontSize;
	private final CGSize dimensions;
	private final TextAlignment alignment;

	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize)
	{
		return new CCLabel(string, dimensions, alignment, fontName, fontSize);
	}

	protected CCLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize)
	{
		this.dimensions = CGSize.make(dimensions.width, dimensions.height);
		this.alignment = alignment;
		this.fontName = fontName;
		this.fontSize = fontSize;
		setContentSize(dimensions.width, dimensions.height);
		setString(string);
	}

	/**
	 * Only stores the text; cocos2d renders it into a new texture here.
	 */
	public void setString(String string)
	{
		this.string = string;
	}

	public String getString()
	{
		return string;
	}

	public String getFontName()
	{
		return fontName;
	}

	public float getFontSize()
	{
		return fontSize;
	}

	public CGSize getDimensions()
	{
		return CGSize.make(dimensions.width, dimensions.height);
	}

	public TextAlignment getAlignment()
	{
		return alignment;
	}
}
