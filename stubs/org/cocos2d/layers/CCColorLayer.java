// Stand-in for cocos2d-android (the engine): a solid-colour layer over the screen; keeps its colour and opacity.
package org.cocos2d.layers;

import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer implements CCRGBAProtocol
{
	private ccColor3B color;
	private int opacity;

	public static CCColorLayer node(ccColor4B color)
	{
		return new CCColorLayer(color);
	}

	public static CCColorLayer node(ccColor4B color, float w, float h)
	{
		CCColorLayer layer = new CCColorLayer(color);
		layer.setContentSize(w, h);
		return layer;
	}

	protected CCColorLayer(ccColor4B color)
	{
		this.color = ccColor3B.ccc3(color.r, color.g, color.b);
		opacity = color.a;
	}

	@Override
	public void setOpacity(int opacity)
	{
		// The value is only stored here; the engine also recolours the layer's vertices.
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
