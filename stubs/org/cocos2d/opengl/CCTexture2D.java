// Stand-in for cocos2d-android (the engine): an image read from the assets; only its path and pixel size are kept.
package org.cocos2d.opengl;

public class CCTexture2D
{
	private final String path;
	private final int width, height;

	public CCTexture2D(String path, int width, int height)
	{
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public String getPath()
	{
		return path;
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}
}
