package com.soldevia.k1.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

/**
 * Background view drawing an optional image and a linear gradient.
 */
public class AdBackground extends View {

	public int nBackGradientStartX				= -1;
	public int nBackGradientStartY				= -1;

	public int nBackGradientStartR				= -1;
	public int nBackGradientStartG				= -1;
	public int	nBackGradientStartB				= -1;
	public int	nBackGradientStartA				= -1;

	public int nBackGradientEndX				= -1;
	public int nBackGradientEndY				= -1;

	public int nBackGradientEndR				= -1;
	public int nBackGradientEndG				= -1;
	public int	nBackGradientEndB				= -1;
	public int	nBackGradientEndA				= -1;
	public String szBackGroundImage			= "";
	
	public int nBackGradientRectLeft			= -1;
	public int nBackGradientRectTop			= -1;
	public int nBackGradientRectRight			= -1;
	public int nBackGradientRectBottom			= -1;

	public Bitmap bmpBackground				= null;
	
	/**
	 * Instantiates a new background view.
	 * 
	 * @param context
	 *            the context
	 */
	public AdBackground(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
        // The bitmap is drawn only when both a path and a decoded bitmap are present. It is
        // stretched from its full size to the whole canvas, ignoring its aspect ratio.
        if(szBackGroundImage.length() > 0 && bmpBackground != null)
        {
        	Paint paint = new Paint();
    		paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.drawBitmap(bmpBackground, new Rect(0, 0, bmpBackground.getWidth(), bmpBackground.getHeight()), new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paint);
        }
        
		// The default of -1 disables the gradient. It is drawn only once every coordinate, colour
		// channel and rect edge has been set to zero or more.
		if(nBackGradientStartX >= 0 && nBackGradientStartY >= 0 && nBackGradientStartR >= 0 && nBackGradientStartG >= 0 && nBackGradientStartB >= 0 && nBackGradientStartA >= 0 &&
		   nBackGradientEndX >= 0 && nBackGradientEndY >= 0 && nBackGradientEndR >= 0 && nBackGradientEndG >= 0 && nBackGradientEndB >= 0 && nBackGradientEndA >= 0 &&
		   nBackGradientRectLeft >= 0 && nBackGradientRectTop >= 0 && nBackGradientRectRight >= 0 && nBackGradientRectBottom >= 0)
		{
            // Values are halved before scaling from viewport to view size. For example, 200
            // becomes 100, which is 100 / VIEWPORT_WIDTH of getWidth().
            float tempBackGradientStartX = ((((float)nBackGradientStartX / 2) / AdView.VIEWPORT_WIDTH) * getWidth());
            float tempBackGradientStartY = ((((float)nBackGradientStartY / 2) / AdView.VIEWPORT_HEIGHT) * getHeight());
            float tempBackGradientEndX = ((((float)nBackGradientEndX / 2) / AdView.VIEWPORT_WIDTH) * getWidth());
            float tempBackGradientEndY = ((((float)nBackGradientEndY / 2) / AdView.VIEWPORT_HEIGHT) * getHeight());

            float tempBackGradientRectLeft = ((((float)nBackGradientRectLeft / 2) / AdView.VIEWPORT_WIDTH) * getWidth());
            float tempBackGradientRectTop = ((((float)nBackGradientRectTop / 2) / AdView.VIEWPORT_HEIGHT) * getHeight());
            float tempBackGradientRectRight = ((((float)nBackGradientRectRight / 2) / AdView.VIEWPORT_WIDTH) * getWidth());
            float tempBackGradientRectBottom = ((((float)nBackGradientRectBottom / 2) / AdView.VIEWPORT_HEIGHT) * getHeight());
            
            // Color.argb takes alpha first, so the A field is passed ahead of R, G and B.
            Shader shader = new LinearGradient(	tempBackGradientStartX, tempBackGradientStartY, tempBackGradientEndX, tempBackGradientEndY,
            									Color.argb(nBackGradientStartA, nBackGradientStartR, nBackGradientStartG, nBackGradientStartB), Color.argb(nBackGradientEndA, nBackGradientEndR, nBackGradientEndG, nBackGradientEndB), Shader.TileMode.CLAMP);

			Paint paint = new Paint();
	        paint.setShader(shader);
	        
	        canvas.drawRect(new RectF(tempBackGradientRectLeft, tempBackGradientRectTop, tempBackGradientRectRight, tempBackGradientRectBottom), paint);
		}
		
		// Called after the custom drawing, so anything the base View draws lands on top.
		super.onDraw(canvas);
	}

	/**
	 * Load bitmap by file path.
	 * 
	 * @param context the context
	 * @param imgFilePath the img file path
	 * @param nWidth the n width
	 * @param nHeight the n height
	 * @return the bitmap
	 * @throws Exception the exception
	 * @throws OutOfMemoryError the out of memory error
	 */
	public Bitmap loadBitmapByFilePath(Context context, String imgFilePath, int nWidth, int nHeight) throws Exception, OutOfMemoryError {
		// Decodes in two passes: the first reads only the dimensions, and the second decodes using
		// a sample size chosen from them.
		BitmapFactory.Options options = new BitmapFactory.Options();

		// ARGB_4444 uses two bytes per pixel, half of ARGB_8888, at the cost of colour depth.
		options.inPreferredConfig = Bitmap.Config.ARGB_4444;

		// true 일때 메모리 할당을 하지 않고 이미지의 크기만 알아오기 위한 옵션
		options.inJustDecodeBounds = true;

		// inJustDecodeBounds 옵션을 이용하면 해당 비트맵의 정보만 얻을 수 있다.
		BitmapFactory.decodeFile(imgFilePath, options);

		// 얻고자 하는 영상의 크기가
		// 원하는 크기의 몇배 이상 되는 비율(Scale)을 구한다.
		float ratioWidth  = ((float)(options.outWidth / nWidth));
		// Integer division runs before the float cast, so the ratio is truncated. A 1000x1000
		// source at 300x300 gives 3, not 3.33. A zero nWidth or nHeight throws
		// ArithmeticException.
		float ratioHeight = ((float)(options.outHeight / nHeight));
		
		// 가로, 세로 중
		// 훨씬 많이 축소되어야 하는 값을
		// inSampleSize 값으로 적용한다.
		float finalRatio = (ratioWidth > ratioHeight)?	ratioWidth : ratioHeight;
		
		
		// The sample size is capped at 4. A ratio of 10 still only quarters each dimension.
		if (finalRatio >= 4.0f)
		{
			// 원본이미지크기의 1/4로 메모리를 절약
			options.inSampleSize = 4;
		}
		else if (finalRatio >= 2.0f)
		{
			// 원본이미지크기의 1/2로 메모리를 절약
			options.inSampleSize = 2;
		}
		else
		{
			// 그대로 로딩
			options.inSampleSize = 1;
		}
		
		// Must be reset to false, or the second decode would again return no pixels.
		options.inJustDecodeBounds = false;
		// Load the scaled down bitmap
		return BitmapFactory.decodeFile(imgFilePath, options);
	}
}
