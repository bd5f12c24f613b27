/*
 * Callback that receives one boolean per video request, true when the video counted as viewed.
 */
package com.vallenix.ads;

public abstract class VideoAdsListener 
{
	public abstract void onVideoView(boolean bSuccess);
}
