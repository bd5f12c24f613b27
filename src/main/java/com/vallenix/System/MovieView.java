package com.vallenix.System;

/**
 * Video playback view. The game never plays a video; the activity only releases it.
 */
public class MovieView
{
	/**
	 * Nothing to release: the class holds no fields.
	 */
	public void Destroy()
	{
	}
}
