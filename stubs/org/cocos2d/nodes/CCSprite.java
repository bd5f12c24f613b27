// Stand-in for cocos2d-android (the engine): a sprite; keeps its image (path and pixel size), colour and opacity.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode implements CCRGBAProtocol
{
	private CCTexture2D texture;
	private int opacity = 255;
	private ccColor3B color = ccColor3B.ccWHITE;

	public static CCSprite sprite(String path)
	{
		return new CCSprite(CCTextureCache.sharedTextureCache().addImage(path));
	}

	protected CCSprite()
	{
		setAnchorPoint(0.5f, 0.5f);
	}

	public CCSprite(CCTexture2D tex)
	{
		this();
		setTexture(tex);
		setTextureRect(CGRect.make(0, 0, tex.getWidth(), tex.getHeight()));
	}

	public void setTexture(CCTexture2D tex)
	{
		texture = tex;
	}

	public CCTexture2D getTexture()
	{
		return texture;
	}

	/** The shown part of the texture; the stand-in keeps only its size, as the content size. */
	public void setTextureRect(CGRect rect)
	{
		setContentSize(rect.size.width, rect.size.height);
	}

	/** Shows a texture whole, as an animation frame does. */
	public void setDisplayFrame(CCTexture2D tex)
	{
		setTexture(tex);
		setTextureRect(CGRect.make(0, 0, tex.getWidth(), tex.getHeight()));
	}

	/** The asset path of the image shown, or null. */
	public String getImagePath()
	{
		return texture != null ? texture.getPath() : null;
	}

	@Override
	public void setOpacity(int opacity)
	{
		this.opacity = opacity;
	}

	@Override
	public int getOpacity()
	{
		return opacity;
	}

	@Override
	public void setColor(ccColor3B color)
	{
		this.color = ccColor3B.ccc3(color.r, color.g, color.b);
	}

	@Override
	public ccColor3B getColor()
	{
		return ccColor3B.ccc3(color.r, color.g, color.b);
	}
}
