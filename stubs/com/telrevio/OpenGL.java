// Stand-in for the Mezzo SDK's native renderer view (com.telrevio.OpenGL): a plain GLSurfaceView
// with no renderer; the native 3D ad player is not rebuilt.
package com.telrevio;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class OpenGL extends GLSurfaceView {
	public OpenGL(Context context) {
		super(context);
	}
}
