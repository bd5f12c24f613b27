// Stand-in for cocos2d-android (the engine): a named list of animation frames (images).
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.opengl.CCTexture2D;

public class CCAnimation
{
	private final String name;
	private final ArrayList<CCTexture2D> frames = new ArrayList<CCTexture2D>();

	public static CCAnimation animation(String name)
	{
		return new CCAnimation(name);
	}

	protected CCAnimation(String name)
	{
		this.name = name;
	}

	public String name()
	{
		return name;
	}

	public void addFrame(String path)
	{
		frames.add(CCTextureCache.sharedTextureCache().addImage(path));
	}

	public ArrayList<CCTexture2D> frames()
	{
		return frames;
	}
}
