/*
 * Singleton that holds the current Scene_Base and routes cocos2d scene changes, Android lifecycle,
 * back-key and touch events to it. NewScene builds a scene from a numeric ID and wraps it in a
 * CCScene. StartFirstScene runs ID 1 directly; CallScene, on the UI thread, pops the current
 * scene, resets the popup, action and effect managers, and replaces it. m_iSceneState gates every
 * event handler, which acts only at state 2.
 */
package com.braterix.Manager;

import android.view.MotionEvent;

import com.vallenix.Framework.Scene_Base;
import com.vallenix.Framework.Sound;
import com.vallenix.Interface.SceneManager_Interface;
import com.braterix.Assist.S;
import com.braterix.Scene.Scene_uac8cuc784;
import com.braterix.Scene.Scene_ub85cuace0;
import com.braterix.Scene.Scene_uba54uc778;
import com.braterix.Scene.Scene_uc2a4ud14cuc774uc9c0;
import com.braterix.Scene.Scene_uc5d4ub529;
import com.braterix.Scene.Scene_uc624ud504ub2dd;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class SceneManager implements SceneManager_Interface
{
	public int m_iSceneState = 0;		// 씬의 상태 0:만들기 1:삭제하기 2:만들고나서
	public int m_iSceneID;
	private Scene_Base m_Scene;

	// Private Member
	private SceneManager(){}
	private static SceneManager m_instance = null;
	
	// Singleton Method
	public static SceneManager GetInstance()
	{
		if( m_instance==null )
			m_instance = new SceneManager();
		return m_instance;
	}
	
	// public Method
	// 매니저 지우기
	@Override
	public void Destroy()
	{
		// Clears only the static reference; the next GetInstance builds a fresh instance with
		// state 0 and no scene.
		m_instance = null;
	}
	
	// 씬 Get
	@Override
	public Scene_Base GetScene() { return m_Scene; }
	/**
	 * Reads the tag NewScene set, so it gives the ID of the last scene actually built.
	 */
	public int GetSceneID() { return m_Scene.getTag(); }

	//Scene Create
	private CCScene NewScene( int sceneid )
	{
		// Every new scene starts with touch input enabled, clearing any lock left by the previous
		// scene.
		S.G.m_b터치입력가능 = true;
		CCScene scene = CCScene.node();
		m_Scene = null;
		
		// IDs other than 1 to 6 leave m_Scene null, while m_iSceneID still records the requested
		// ID.
		switch( sceneid )
		{
		case 1: m_Scene = new Scene_ub85cuace0(); break;
		case 2: m_Scene = new Scene_uba54uc778(); break;
		case 3: m_Scene = new Scene_uac8cuc784(); break;
		case 4: m_Scene = new Scene_uc624ud504ub2dd(); break;
		case 5: m_Scene = new Scene_uc2a4ud14cuc774uc9c0(); break;
		case 6: m_Scene = new Scene_uc5d4ub529(); break;
		default: break;
		}
		
		if( m_Scene != null )
		{
			// The tag lets GetSceneID recover the ID; onInit runs last, after per-frame updates
			// and touch are switched on.
			m_Scene.setTag( sceneid );
			m_Scene.scheduleUpdate();
			m_Scene.setIsTouchEnabled( true );
			m_Scene.onInit();
		}
		scene.addChild( m_Scene );
		m_iSceneID = sceneid;
		
		return scene;
	}
	
	//Start
	@Override
	public void StartFirstScene()
	{
		m_iSceneState = 0;
		CCScene scene = NewScene( 1 ); //로고 시작
		// Only the first scene uses runWithScene; later changes go through replaceScene in
		// PushScene.
		CCDirector.sharedDirector().runWithScene( scene );
		m_iSceneState = 2;
	}
	
	//Call Scene
	@Override
	public void CallScene( final int sceneid )
	{
		final Runnable newScene = new Runnable()
		{
			public void run()
			{
				// State 1 and then 0 during teardown and build make every handler return until
				// state 2 is set after the replacement.
				m_iSceneState = 1; //빠말리
				PopScene();
				CacheClear();
				
				m_iSceneState = 0; //만드렁
				PushScene( sceneid );
				m_iSceneState = 2; //만들어따이라구
			}
		};
		// Posted to the UI thread through S.MainActivity rather than run on the caller's thread.
		S.MainActivity.runOnUiThread( newScene );
	}
	
	//Pop Scene
	private void PopScene()
	{
		// The old scene's actions and children are removed before the shared managers are reset;
		// m_Scene keeps the old object until NewScene replaces it.
		m_Scene.stopAllActions();
		m_Scene.removeAllChildren( true );
		S.G.m_팝업매니저.Reset();
		S.G.m_액션매니저.Reset();
		S.G.m_이펙트매니저.Reset();
	}
	
	//Push Scene
	private void PushScene( int sceneid )
	{
		CCScene scene = NewScene( sceneid );
		CCDirector.sharedDirector().replaceScene( scene );
	}
	
	//Cache Clear
	//씬 바뀔때 이미지 캐시 지울거 있으면 여기서
	public void CacheClear()
	{
	}

	@Override
	public void onPause()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			Sound.PauseBgm(); //배경음 일시중지

			S.G.m_팝업매니저.Pause(); //팝업매니저 일시중지
			S.G.m_액션매니저.Pause(); //액션매니저 일시중지
			S.G.m_이펙트매니저.Pause(); //이펙트매니저 일시중지
			
			m_Scene.onPause();
		}
	}

	@Override
	public void onPausePopup()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			m_Scene.onPausePopup();
		}		
	}

	@Override
	public void onResume()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			Sound.ResumeBgm(); //배경음 재시작
			
			S.G.m_팝업매니저.Resume(); //팝업매니저 재시작
			S.G.m_액션매니저.Resume(); //액션매니저 재시작
			S.G.m_이펙트매니저.Resume(); //이펙트매니저 재시작
			
			m_Scene.onResume();
		}
	}

	@Override
	public void onResumePopup()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			m_Scene.onResumePopup();
		}
	}

	@Override
	public void onKeyBack()
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			// While a popup is shown the back key goes to the popup manager, and the scene sees it
			// only when no popup is open.
			if( S.G.m_팝업매니저.IsPopup() )
			{
				S.G.m_팝업매니저.KeyBack();
			}
			else
			{
				m_Scene.onKeyBack();
			}
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent me)
	{
		if( m_Scene != null && m_iSceneState == 2 )
		{
			// Only exact DOWN, UP and MOVE values are matched below; other actions are dropped.
			int action = me.getAction();

			// 모든 입력 좌표 값을 그래픽에 맞게 수정 작업
			CGPoint inputPoint = CCDirector.sharedDirector().convertToGL( CGPoint.ccp(me.getX(), me.getY()) );

			//팝업일때 처리
			if( S.G.m_팝업매니저.IsPopup() )
			{
				if (action == MotionEvent.ACTION_DOWN)
				{
					S.G.m_팝업매니저.TouchDownCheck(inputPoint.x, inputPoint.y);
				}
				else if (action == MotionEvent.ACTION_UP)
				{
					S.G.m_팝업매니저.TouchUpCheck(inputPoint.x, inputPoint.y);
				}
				else if (action == MotionEvent.ACTION_MOVE)
				{
					S.G.m_팝업매니저.TouchMoveCheck(inputPoint.x, inputPoint.y);
				}
				
			}
			else if( S.G.m_b터치입력가능==false )
			{
				//게임에서 자동치기시 가능하게
				if( m_iSceneID==3 && 
					S.G.m_b자동치기==true )
				{
					// Touch is locked here, yet scene 3 with m_b자동치기 set still passes input to the
					// scene.
					if( action == MotionEvent.ACTION_DOWN )
						m_Scene.onTouchDown( inputPoint.x, inputPoint.y );
					else if( action == MotionEvent.ACTION_UP )
						m_Scene.onTouchUp( inputPoint.x, inputPoint.y );
					else if( action == MotionEvent.ACTION_MOVE )
						m_Scene.onTouchMove( inputPoint.x, inputPoint.y );
				}
			}
			else
			{
				// Normal path: touch is enabled and no popup is open.
				if (action == MotionEvent.ACTION_DOWN)
				{
					m_Scene.onTouchDown( inputPoint.x, inputPoint.y );
				}
				else if (action == MotionEvent.ACTION_UP)
				{
					m_Scene.onTouchUp( inputPoint.x, inputPoint.y );
				}
				else if (action == MotionEvent.ACTION_MOVE)
				{
					m_Scene.onTouchMove( inputPoint.x, inputPoint.y );
				}
			}
		}
	}
}
