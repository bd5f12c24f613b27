// Stand-in for cocos2d-android (the engine): the texture cache; reads each image's size from the app's assets once.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

import android.content.Context;
import android.graphics.BitmapFactory;

public class CCTextureCache
{
	private static CCTextureCache sharedTextureCache;

	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache()
	{
		if (sharedTextureCache == null)
			sharedTextureCache = new CCTextureCache();
		return sharedTextureCache;
	}

	public CCTexture2D addImage(String path)
	{
		CCTexture2D tex = textures.get(path);
		if (tex != null)
			return tex;

		Context context = CCDirector.theContext;
		if (context == null)
			throw new IllegalStateException("no view attached to CCDirector; cannot load " + path);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// Reads only the image's size, where cocos2d loads the whole bitmap into an OpenGL
		// texture.
		opts.inJustDecodeBounds = true;
		try
		{
			InputStream in = context.getAssets().open(path);
			try
			{
				BitmapFactory.decodeStream(in, null, opts);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Can't load image: " + path, e);
		}
		if (opts.outWidth <= 0 || opts.outHeight <= 0)
			throw new RuntimeException("Can't decode image: " + path);

		tex = new CCTexture2D(path, opts.outWidth, opts.outHeight);
		textures.put(path, tex);
		return tex;
	}
}
