/*
 * Positions children absolutely instead of stacking them like its LinearLayout base. Each child
 * carries an AdLayout.LayoutParams with a pixel origin mX/mY plus a width and height, and onLayout
 * places it there. The Move methods find the given child by identity, change its origin and hand
 * the params back with setLayoutParams, which asks for a new layout pass so onLayout applies the
 * change. Every child must use AdLayout.LayoutParams, or the casts throw ClassCastException.
 */
package com.soldevia.k1.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class AdLayout extends LinearLayout
{
	public static class LayoutParams extends LinearLayout.LayoutParams 
	{
		/**
		 * Top-left corner in pixels, relative to this layout.
		 */
		public int mX, mY;
		
		public LayoutParams( int x, int y, int w, int h )
		{
			super( w, h );
			mX = x;
			mY = y;
		}
	}
	
	public AdLayout( Context context )
	{
		super( context );
	}
	
	public AdLayout(	Context context, AttributeSet attrs )
	{
		super( context, attrs );
	}
	
	@Override
	protected void onLayout( boolean changed, int l, int t, int r, int b)
	{
		final int count = getChildCount();
		
		for( int i=0; i<count; ++i )
		{
			View	myView = getChildAt( i );
			AdLayout.LayoutParams	lp = (LayoutParams)myView.getLayoutParams();
			// The bounds passed in are ignored; for example mX=10, mY=20, width=100, height=50
			// gives the rectangle 10,20 to 110,70.
			myView.layout( lp.mX, lp.mY, lp.mX + lp.width, lp.mY + lp.height );
		}
	}
	
	public void MoveLayout( View view, AdLayout.LayoutParams layout )
	{
		final int count = getChildCount();
		
		for (int i = 0; i < count; ++i)
		{
			View myView = getChildAt(i);
			
			if( myView == view )
				myView.setLayoutParams( layout );
		}
	}
	
	public void MoveToLeft( View view, int nDst )
	{
		final int count = getChildCount();
		
		for (int i = 0; i < count; ++i)
		{
			View myView = getChildAt(i);
			
			if( myView == view )
			{
				AdLayout.LayoutParams	lp = (LayoutParams)myView.getLayoutParams();
				// Mutates the child's own params object in place; setLayoutParams is still needed
				// because that call is what requests the relayout.
				lp.mX -= nDst;
				myView.setLayoutParams( lp );
			}
		}
	}
	
	
	public void MoveToRight( View view, int nDst )
	{
		final int count = getChildCount();
		
		for (int i = 0; i < count; ++i)
		{
			View myView = getChildAt(i);
			
			if( myView == view )
			{
				AdLayout.LayoutParams	lp = (LayoutParams)myView.getLayoutParams();
				lp.mX += nDst;
				myView.setLayoutParams( lp );
			}
		}
	}
	
	public void MoveTo( View view, int nDst )
	{
		final int count = getChildCount();
		
		for (int i = 0; i < count; ++i)
		{
			getChildAt(i);
		}
	}
	
	public void MoveView( View view, int nMoveX, int nMoveY )
	{
		final int count = getChildCount();
		
		for (int i = 0; i < count; ++i)
		{
			View myView = getChildAt(i);
			
			if( myView == view )
			{
				AdLayout.LayoutParams	lp = (LayoutParams)myView.getLayoutParams();
				lp.mX += nMoveX;
				lp.mY += nMoveY;
				myView.setLayoutParams( lp );
			}
		}
	}
	
	public void MoveViewTo( View view, int nMoveX, int nMoveY )
	{
		final int count = getChildCount();
		
		for (int i = 0; i < count; ++i)
		{
			View myView = getChildAt(i);
			
			if( myView == view )
			{
				AdLayout.LayoutParams	lp = (LayoutParams)myView.getLayoutParams();
				
				int nTempX = lp.mX;
				int nTempY = lp.mY;
				lp.mX = nMoveX;
				lp.mY = nMoveY;
				
				// Reapplies the params only when the origin moved, sparing a layout pass when the
				// target equals the current position; break stops at the first match.
				if(nTempX != lp.mX || nTempY != lp.mY)
				{
					myView.setLayoutParams(lp);
					break;
				}
			}
		}
	}
	
	public void MoveViewTop(View view)
	{
		final int count = getChildCount();
		
		for (int i = 0; i < count; ++i)
		{
			View myView = getChildAt(i);
			
			if( myView == view )
			{
				if(i < count-1)
				{
					// Re-adding the view appends it as the last child, which is drawn last and so
					// appears above the others; a view that is already last is left alone.
					removeView(myView);
					addView(myView);
					Log.d("jsptest", "MoveViewTop");
				}
			}
		}
	}

	public void MoveViewTo2( View view, int nMoveX, int nMoveY )
    {
        final int count = getChildCount();
        
        for (int i = 0; i < count; ++i)
        {
            View myView = getChildAt(i);
            
            if( myView == view )
            {
                AdLayout.LayoutParams    lp = (LayoutParams)myView.getLayoutParams();
                
                int nTempX = lp.mX;
                int nTempY = lp.mY;
                lp.mX = nMoveX;
                lp.mY = nMoveY;
                
                if(nTempX != lp.mX || nTempY != lp.mY)
                {
                    myView.setLayoutParams(lp);
                    break;
                }
            }
        }
    }
	
	public void setNotPressed() {
		int count = this.getChildCount();
		// Starts at index 1, so the first child keeps its pressed state.
		for (int i = 1; i < count; i++)
			this.getChildAt(i).setPressed(false);
	}
}
