/*
 * Plays a five-page opening story before the main scene. onEnter fades out the black cover layer
 * and then calls fn_씬시작액션, which shows page one. The previous and next buttons move m_iStory and
 * call the matching fn_스토리N. Each page resets every label and button, sets one label's text,
 * scrolls it upward and fades the story image in and out over the same span. The start button
 * fades the black layer back in and then runs fn_메인시작, which sets a flag on the shared game state
 * and switches scenes. CCCallFunc finds its target by method name, so the named methods must keep
 * their names and stay public.
 */
package com.braterix.Scene;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Scene_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.instant.CCShow;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

// !!! Scene_uc624ud504ub2dd
public class Scene_uc624ud504ub2dd extends Scene_Base
{
	AppStartActivity  MainActivity  = S.MainActivity;
	SceneManager      SceneManager  = S.SceneManager;
	G                 gameState     = S.G;
	U                 utils         = S.U;
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	CCSprite     m_sprite배경    = MakeSprite("badak/game_bg.jpg");
	CCSprite     m_sprite커버    = MakeSprite("story/cover_1.png");
	
	CCSprite     m_sprite스토리   = MakeSprite("story/img_opening1.png");
	
	
	CCSprite     m_sprite이전    = MakeSprite("story/btn_prev.png");
	CCSprite     m_sprite다음    = MakeSprite("story/btn_next.png");
	CCSprite     m_sprite게임시작  = MakeSprite("story/btn_main.png");
	
	CCLabel      m_label스토리1  = MakeLabel("", 480, 582, CENTER, 20, ccWHITE3);
	CCLabel      m_label스토리2  = MakeLabel("", 480, 692, CENTER, 20, ccWHITE3);
	CCLabel      m_label스토리3  = MakeLabel("", 480, 480, CENTER, 20, ccWHITE3);
	CCLabel      m_label스토리4  = MakeLabel("", 480, 476, CENTER, 20, ccWHITE3);
	CCLabel      m_label스토리5  = MakeLabel("", 480, 456, CENTER, 20, ccWHITE3);
	
	/**
	 * Added last in onInit, so it is drawn above every other child. It starts by covering the
	 * scene, fades out on entry and fades back in before the scene switch.
	 */
	CCColorLayer m_layer씬      = MakeColorLayer(ccBLACK4);
	
	/////////////////////////////////////////////////////////////////////////////////////////////////

	boolean      m_b씬액션;
	/**
	 * Current page, 1 to 5. It stays in that range because fn_스토리1 never shows the previous button
	 * and fn_스토리5 never shows the next button.
	 */
	int          m_iStory = 1;
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	// !!! 자신(Scene) 초기화 - onInit()
	@Override
	public void onInit()
	{
		// !!! 배경 순서로... 붙이기
		AddChild(this, m_sprite배경);
		
		// Added at the same 0, 686 pair that fn_속성초기화 passes to SetPosition, so every page's label
		// starts its scroll from the same place.
		AddChild(this, m_label스토리1, 0, 686);
		AddChild(this, m_label스토리2, 0, 686);
		AddChild(this, m_label스토리3, 0, 686);
		AddChild(this, m_label스토리4, 0, 686);
		AddChild(this, m_label스토리5, 0, 686);
		
		AddChild(this, m_sprite커버);
		AddChild(this, m_sprite스토리, 78, 128);
		
		AddChild(this, m_sprite이전,   4, 682);
		AddChild(this, m_sprite다음, 364, 682);
		// This shares the next button's 364, 682 pair. The two are never visible together, so the
		// visibility checks in the touch handlers decide which one a tap hits.
		AddChild(this, m_sprite게임시작, 364, 682);
		
		AddChild(this, m_layer씬);
		
		fn_속성초기화();
	}
	
	@Override
	public void onEnter()
	{
		super.onEnter();

		SoundPlayManager.fn_배경음_리뷰();
		
		// The page sequence starts only after the 0.7 s fade-out has finished.
		m_layer씬.runAction(CCSequence.actions(CCFadeOut.action(0.7f), CCCallFunc.action(this, "fn_씬시작액션")));
	}
	
	@Override
	public void onExit()
	{
		super.onExit();

		SoundPlayManager.fn_배경음_중지();
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	// !!! 하드웨어 버튼 - onKeyBack()
	@Override
	public void onKeyBack() {}
	
	// !!! Touch Down - onTouchDown()
	@Override
	public void onTouchDown(float fX, float fY)
	{
		super.onTouchDown(fX, fY);
		
		// Touch down gives only the pressed look. Paging and leaving the scene happen in
		// onTouchUp.
		if(m_sprite이전.getVisible() == true && TouchDownCheck(m_sprite이전, fX, fY) == true)
		{
			ButtonDownEffect(m_sprite이전, true);
		}
		else if(m_sprite다음.getVisible() == true && TouchDownCheck(m_sprite다음, fX, fY) == true)
		{
			ButtonDownEffect(m_sprite다음, true);
		}
		else if(m_sprite게임시작.getVisible() == true && TouchDownCheck(m_sprite게임시작, fX, fY) == true)
		{
			ButtonDownEffect(m_sprite게임시작, true);
		}
	}
	
	// !!! Touch Up - onTouchUp()
	@Override
	public void onTouchUp(float fX, float fY)
	{
		super.onTouchUp(fX, fY);
		
		if(m_sprite이전.getVisible() == true && TouchUpCheck(m_sprite이전, fX, fY) == true)
		{
			// The page is changed first, and the branch then stops the label of the page being
			// left. From page 3, for example, m_iStory becomes 2 and m_label스토리3 is stopped.
			// Without this, that label's move would keep running after fn_속성초기화 hides it and
			// resets its position.
			--m_iStory;
			if(m_iStory == 1)
			{
				// Stops the image's fade sequence so the new page's fade-in does not overlap the
				// old page's delay and fade-out.
				m_sprite스토리.stopAllActions();
				m_label스토리2.stopAllActions();
				fn_스토리1();
			}
			else if(m_iStory == 2)
			{
				m_sprite스토리.stopAllActions();
				m_label스토리3.stopAllActions();
				fn_스토리2();
			}
			else if(m_iStory == 3)
			{
				m_sprite스토리.stopAllActions();
				m_label스토리4.stopAllActions();
				fn_스토리3();
			}
			else if(m_iStory == 4)
			{
				m_sprite스토리.stopAllActions();
				m_label스토리5.stopAllActions();
				fn_스토리4();
			}
		}
		else if(m_sprite다음.getVisible() == true && TouchUpCheck(m_sprite다음, fX, fY) == true)
		{
			// This mirrors the previous-button logic. Going from page 4 to page 5 stops
			// m_label스토리4 before fn_스토리5 starts.
			++m_iStory;
			if(m_iStory == 2)
			{
				m_sprite스토리.stopAllActions();
				m_label스토리1.stopAllActions();
				fn_스토리2();
			}
			else if(m_iStory == 3)
			{
				m_sprite스토리.stopAllActions();
				m_label스토리2.stopAllActions();
				fn_스토리3();
			}
			else if(m_iStory == 4)
			{
				m_sprite스토리.stopAllActions();
				m_label스토리3.stopAllActions();
				fn_스토리4();
			}
			else if(m_iStory == 5)
			{
				m_sprite스토리.stopAllActions();
				m_label스토리4.stopAllActions();
				fn_스토리5();
			}
		}
		else if(m_sprite게임시작.getVisible() == true && TouchUpCheck(m_sprite게임시작, fX, fY) == true)
		{
			// Only page 5 shows this button, so its label is the only one that can still be
			// running.
			m_sprite스토리.stopAllActions();
			m_label스토리5.stopAllActions();
			
			fn_씬종료액션();
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	public void fn_메인시작()
	{
		// Set before CallScene(2) so the flag is already in place when the next scene starts.
		gameState.m_b오프닝 = true;
		SceneManager.CallScene(2);
	}
	
	// !!! 멤버 변수 속성 초기화
	public void fn_속성초기화()
	{
		// Opacity 0 keeps the image invisible until the page's CCFadeIn runs.
		m_sprite스토리.setOpacity(0);
		
		m_label스토리1.setVisible(false);
		m_label스토리2.setVisible(false);
		m_label스토리3.setVisible(false);
		m_label스토리4.setVisible(false);
		m_label스토리5.setVisible(false);
		// Puts each label back at its starting point. A label left partway up by an earlier visit
		// would otherwise start the new scroll from the wrong place.
		SetPosition(m_label스토리1, 0, 686);
		SetPosition(m_label스토리2, 0, 686);
		SetPosition(m_label스토리3, 0, 686);
		SetPosition(m_label스토리4, 0, 686);
		SetPosition(m_label스토리5, 0, 686);
		
		m_sprite이전.setVisible(false);
		m_sprite다음.setVisible(false);
		m_sprite게임시작.setVisible(false);
	}

	/**
	 * Every fn_스토리N calls fn_속성초기화 first, sets m_iStory itself and then shows only the buttons
	 * valid for that page.
	 */
	public void fn_스토리1()
	{
		fn_속성초기화();
		
		m_iStory = 1;
		m_sprite다음.setVisible(true);
		
		ChangeSpriteTexture(m_sprite스토리, "story/img_opening1.png");
		
		m_label스토리1.setString(
				"‘헉헉… 젠장...’ \n" +
				" \n" +
				"칠흑 같은 어둠에 숨이 가빠온다 \n" +
				"깊은 산속에서 길을 잃고 헤맨지 벌써 2시간째... \n" +
				" \n" +
				"어째.. \n" +
				"같은 길을 맴돌고 있는거 같은건 \n" +
				"그냥 느낌일 뿐인가..? \n" +
				" \n" +
				"아무튼... \n" +
				"이제 이곳을 벗어나는 게 문제가 아니다 \n" +
				"하룻밤 묵을 곳을 찾아야 한다 \n" +
				" \n" +
				"‘엇..!?’ \n" +
				" \n" +
				"저 불빛은... 뭐지? \n" +
				" \n" +
				"우거진 수풀 사이로 희미안 불빛이 보인다 \n" +
				"집에서 나오는 불빛인거 같기도 하고 \n" +
				" \n" +
				"어쨌든 가보자.."
		);
		// The label rises from y 686 to 938 over 16 s. The image takes 0.5 + 15 + 0.5 = 16 s, so
		// both end together.
		m_label스토리1.runAction(	CCSequence.actions(CCShow.action(), CCMoveTo.action(16.0f, CGPoint.ccp(0, 938)))	);
		m_sprite스토리.runAction(	CCSequence.actions(CCFadeIn.action(0.5f), CCDelayTime.action(15.0f), CCFadeOut.action(0.5f))	);
	}

	public void fn_스토리2()
	{
		fn_속성초기화();
		
		m_iStory = 2;
		m_sprite이전.setVisible(true);
		m_sprite다음.setVisible(true);
		
		ChangeSpriteTexture(m_sprite스토리, "story/img_opening2.png");
		
		m_label스토리2.setString(
				"불빛을 따라 한참을 가니.. \n" +
				"갑자기 눈앞에 확 트인 벌판이 나타났다 \n" +
				" \n" +
				"벌판 한가운데는 커다란 건물이 우뚝 솟아있다 \n" +
				"불빛은 그곳에서 나온 듯 했다 \n" +
				" \n" +
				"그런데.. 이 건물은 마치... \n" +
				"영화에나 나올 법한 유럽풍의 고성이 아닌가? \n" +
				" \n" +
				"‘끼..이익...’ \n" +
				" \n" +
				"낡고 커다란 대문을 힘겹게 여니 \n" +
				"퀘퀘한 먼지 냄새가 밀려온다 \n" +
				" \n" +
				"‘누구.. 계세요...?’ \n" +
				" \n" +
				"어두컴컴한 텅빈 공간 너머에 보이는.. \n" +
				"빛이 새어나오는 작은 문 \n" +
				" \n" +
				"불빛은 저기서 나오는 거였군 \n" +
				"끌리듯 걸어가 작은 문을 여니 \n" +
				" \n" +
				"‘아니! 이건!???’ \n" +
				" \n" +
				"난 그대로 얼어붙고 말았다"
		);
		// From 686 to 1054 over 17 s. This page's text is the longest, and the image timing of 0.5
		// + 16 + 0.5 matches the 17 s.
		m_label스토리2.runAction(	CCSequence.actions(CCShow.action(), CCMoveTo.action(17.0f, CGPoint.ccp(0, 1054)))	);
		m_sprite스토리.runAction(	CCSequence.actions(CCFadeIn.action(0.5f), CCDelayTime.action(16.0f), CCFadeOut.action(0.5f))	);
	}

	public void fn_스토리3()
	{
		fn_속성초기화();
		
		m_iStory = 3;
		m_sprite이전.setVisible(true);
		m_sprite다음.setVisible(true);
		
		ChangeSpriteTexture(m_sprite스토리, "story/img_opening3.png");
		
		m_label스토리3.setString(
				"그곳엔 \n" +
				" \n" +
				"난생 처음 보는.. \n" +
				"엄청난 양의 돈이 \n" +
				" \n" +
				"산처럼 쌓여있는게 아닌가!!! \n" +
				" \n" +
				"‘도대체...’ \n" +
				"‘이게... 뭐지!?’ \n" +
				" \n" +
				"눈 앞에 광경을 보고도 \n" +
				"믿기지가 않는다 \n" +
				" \n" +
				"그렇게 한참을.. \n" +
				"어안이 벙벙한 채로.. 서있는데… \n" +
				" \n" +
				"등 뒤에서 들려오는 목소리!"
		);
		// From 686 to 834 over 15 s, matched by the image's 0.5 + 14 + 0.5.
		m_label스토리3.runAction(	CCSequence.actions(CCShow.action(), CCMoveTo.action(15.0f, CGPoint.ccp(0, 834)))	);
		m_sprite스토리.runAction(	CCSequence.actions(CCFadeIn.action(0.5f), CCDelayTime.action(14.0f), CCFadeOut.action(0.5f))	);
	}

	public void fn_스토리4()
	{
		fn_속성초기화();
		
		m_iStory = 4;
		m_sprite이전.setVisible(true);
		m_sprite다음.setVisible(true);
		
		ChangeSpriteTexture(m_sprite스토리, "story/img_opening4.png");
		
		m_label스토리4.setString(
				"‘우리랑… 맞고 칠래요..?’ \n" +
				" \n" +
				"소스라치게 놀라 뒤를 돌아보니.. \n" +
				" \n" +
				"그곳엔 \n" +
				"창백한 소녀가 서있다 \n" +
				" \n" +
				"그 뒤엔 한 무리의 어두운 그림자들... \n" +
				" \n" +
				"‘아, 죄송해요.. 전 아무도 없는 줄 들어왔다가...’ \n" +
				" \n" +
				"그제서야 놀라 더듬거리는 내게 \n" +
				"소녀는 다시 한번 입을 열었다 \n" +
				" \n" +
				"‘우리랑 맞고 쳐서 이기면.. 이 돈은 모두 당신 거에요...’ \n" +
				" \n" +
				"‘뭐, 뭐라고...요?’"
		);
		// From 686 to 830 over 15 s, with the same 15 s image timing as page 3.
		m_label스토리4.runAction(	CCSequence.actions(CCShow.action(), CCMoveTo.action(15.0f, CGPoint.ccp(0, 830)))	);
		m_sprite스토리.runAction(	CCSequence.actions(CCFadeIn.action(0.5f), CCDelayTime.action(14.0f), CCFadeOut.action(0.5f))	);
	}

	public void fn_스토리5()
	{
		fn_속성초기화();
		
		m_iStory = 5;
		m_sprite이전.setVisible(true);
		m_sprite게임시작.setVisible(true);
		
		ChangeSpriteTexture(m_sprite스토리, "story/img_opening5.png");
		
		m_label스토리5.setString(
				"내가 잘못 들은 건 아니겠지..? \n" +
				" \n" +
				"저 엄청난 돈을 걸고.. \n" +
				"맞고를 치자고..!? \n" +
				" \n" +
				"이 황당한 얘기에.. \n" +
				"무엇에라도 홀린 것처럼 \n" +
				"가슴 한켠에 불길처럼 욕심이 치솟는다 \n" +
				" \n" +
				"그래... \n" +
				"명절 때마다 타짜 소리를 듣는 나인데.. \n" +
				" \n" +
				"지갑엔 딸랑 십만원 \n" +
				"밑져야 본전 \n" +
				" \n" +
				"맞고 한판.. 쳐볼까...!???"
		);
		// From 686 to 818 over 14 s, matched by 0.5 + 13 + 0.5 on the image. The page then stays
		// on screen until the player taps a button.
		m_label스토리5.runAction(	CCSequence.actions(CCShow.action(), CCMoveTo.action(14.0f, CGPoint.ccp(0, 818)))	);
		m_sprite스토리.runAction(	CCSequence.actions(CCFadeIn.action(0.5f), CCDelayTime.action(13.0f), CCFadeOut.action(0.5f))	);
	}
	
	// !!! 씬 시작될 때 실행할 액션
	public void fn_씬시작액션()
	{
		// Called by name from the CCCallFunc in onEnter.
		fn_스토리1();
	}
	
	// !!! 씬 종료될 때 실행할 액션
	public void fn_씬종료액션()
	{
		// The flag is set once and never cleared here. Repeated taps on the start button therefore
		// cannot queue more fades or call fn_메인시작 twice.
		if(m_b씬액션 == false)
		{
			m_b씬액션 = true;
			
			CCFadeIn     fadein = CCFadeIn.action(0.7f);
			// The scene switch waits until the 0.7 s fade-in has covered the screen.
			CCCallFunc   func   = CCCallFunc.action(this, "fn_메인시작");
			CCSequence action = CCSequence.actions(fadein, func);
			m_layer씬.runAction(action);
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////
}
