package com.braterix.Assist;

import com.vallenix.Assist.U;
import com.vallenix.Manager.ResourcesManager;
import com.vallenix.System.MovieView;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Manager.SceneManager;

/**
 * Static fields start null; each one must be assigned before it is used, since nothing here sets
 * them.
 */
public final class S 
{
	// Description	:	서비스 구현 객체를 공개해 주는 객체 이다.	

	// Variable -----------------------------------------------
	
	public static U U;
	public static G G;
	public static ResourcesManager ResourcesManager;
	public static SceneManager SceneManager;
	
	// 동영상 재생을 위한 객체
	public static MovieView MovieView;

	public static AppStartActivity MainActivity;

}
