package com.braterix.Game;

import com.vallenix.Assist.U;
import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_uace0;
import com.braterix.Effect.Effect_ubc14ub2e5ucd1dud1b5;
import com.braterix.Effect.Effect_uc2a4ud1b1;
import com.braterix.Effect.Effect_ucd1dud1b5;
import com.braterix.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30;
import com.braterix.Effect_Pae.Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.braterix.Effect_Pae.Effect_ud328ub3ccub9acuae30;
import com.braterix.Effect_Pae.Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9;
import com.braterix.Popup_Game.Popup_uace0uc2a4ud1b1uc120ud0dd;
import com.braterix.Popup_Game.Popup_ucd1dud1b5uc120ud0dd;
import com.braterix.Scene.Scene_uac8cuc784;

/**
 * Drives one round's flow through chained effect callbacks: each step starts the next only from
 * its onComplete, so the order below is the order of play.
 */
public class GameMain
{
	AppStartActivity MainActivity = S.MainActivity;
	G game = S.G;
	U util = S.U;
	
	Scene_uac8cuc784 m_Scene;
	
	GameManager m_UserGameManager;
	GameManager m_ComGameManager;
	GameBackground m_Background;
	CardSlotManager m_CardManager;
	GameMark m_GameMark;
	
	/**
	 * Shared managers live on the global G object and are created only once, then reused every
	 * round; only the background is reset here, so per-round state in the other managers must be
	 * cleared elsewhere.
	 */
	public void Init( Scene_uac8cuc784 scene, GameMark gamemark )
	{
		m_Scene		= scene;
		
		if( game.m_게임백그라운드 == null )
		{
			game.m_게임백그라운드 = new GameBackground();
		}
		if( game.m_카드매니저 == null )
		{
			game.m_카드매니저 = new CardSlotManager();
		}
		if( game.m_유저게임매니저 == null )
		{
			// The second argument marks the side: 1 is the user, 0 is the computer, matching
			// m_i현재게임선 and m_i현재턴유저 throughout.
			game.m_유저게임매니저 = new GameManager( m_Scene, 1 );
		}
		if( game.m_컴게임매니저 == null )
		{
			game.m_컴게임매니저 = new GameManager( m_Scene, 0 );
		}

		m_Background		= game.m_게임백그라운드;
		m_CardManager		= game.m_카드매니저;
		m_UserGameManager	= game.m_유저게임매니저;
		m_ComGameManager	= game.m_컴게임매니저;
		
		m_Background.Reset();
		m_UserGameManager.SetScene( m_Scene );
		m_ComGameManager.SetScene( m_Scene );
		
		m_GameMark			= gamemark;
	}
	
	/**
	 * The closed-hand visibility follows m_b패리스트보기 only while mini view mode is off; in mini view
	 * the slot keeps whatever ViewChange set.
	 */
	public void Update()
	{
		///////////////////////////////////////////////
		// 패 보기 설정확인
		if( game.m_b유저패미니뷰모드 == false )
		{
			if( game.m_b패리스트보기 == true )
			{
				m_CardManager.m_UserClosedSlot.setVisible( true );
			}
			else
			{
				m_CardManager.m_UserClosedSlot.setVisible( false );
			}
		}
	}
	
	// 유저 패 보기 설정
	public void fn_유저패보기세팅( boolean bViewFlag )
	{
		// The two flags are kept as opposites: showing the list turns mini view off, hiding it
		// turns mini view on.
		game.m_b패리스트보기 	= bViewFlag;

		if( game.m_b패리스트보기 ) 
			game.m_b유저패미니뷰모드 = false;
		else
			game.m_b유저패미니뷰모드 = true;
		
		m_CardManager.m_UserClosedSlot.ViewChange();
	}
	
	// 컴 패 숨김
	public void fn_컴패보기세팅( boolean bViewFlag )
	{
		// The flag stores the inverse, so passing false hides the computer's hand.
		game.m_b컴패숨기기	= !bViewFlag;
		m_CardManager.m_ComClosedSlot.ViewChange();
	}	
	
	// 효과
	/******************************************************************************************/
	/*
	/*										패 돌리기				
	/*
	/******************************************************************************************/	
	// 패를 돌린다.. 패 돌리기 이펙트
	public void fn_패돌리기이펙트()
	{
		// Scales are computed before dealing so both managers start the round with current
		// multipliers.
		m_UserGameManager.CalcScale();
		m_ComGameManager.CalcScale();
		
		Effect.Start( new Effect_ud328ub3ccub9acuae30( new Listener() 
		{
			@Override
			public void onComplete() 
			{
				// 게임 시작 알림
				m_Scene.GooglePlayGameServiceLog();
				
				// 돌려 놓은 뒷면 슬롯에서 바닥 패 배열 추가
				m_CardManager.m_BadakClosedSlot.ResetAttr();
				
				// 바닥패 일반 리스트로 카드 배열 추가
				m_CardManager.m_BadakOpenedSlot.InitSlotCardArrange();
				
				// 유저 패 소트
				m_CardManager.m_UserClosedSlot.SortCard();
				
				// 컴 패 숨김
				fn_컴패보기세팅( false );
						
				// 바닥패 보너스 패 확인
				CheckBadakOpenedBonusCard();
			}
		} ) );
	}
	
	/******************************************************************************************/
	/*
	/*										바닥패 2분할					
	/*
	/******************************************************************************************/	
	// 바닥 패 보너스 패 확인해서 처리
	public void CheckBadakOpenedBonusCard()
	{
		// Recursive: each bonus card on the floor goes to the current dealer, is replaced by a
		// card flipped from the closed pile, and the check runs again; the chain ends only when no
		// bonus card remains, then the opening chongtong check starts.
		Card card = m_CardManager.m_BadakOpenedSlot.SearchBonusCard();
		
		if( card != null )
		{
			// Bonus cards go to whoever holds the deal, 1 meaning the user, any other value the
			// computer.
			if( game.m_i현재게임선 == 1 )
			{
				// 유저에게 패획득
				Effect.Start( new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9( card, game.m_카드매니저.m_UserOpenedSlot.GetAddCardPoint( card ), new Listener()
				{
					@Override
					public void onComplete() 
					{
						m_CardManager.m_UserOpenedSlot.AddCard( card );
						
						Card newCard = m_CardManager.m_BadakClosedSlot.GetCard( );
						// 빈 자리에 새 패 뒤집기
						Effect.Start( new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30( newCard, new Listener()
						{
							@Override
							public void onComplete()
							{
								// The target slot is looked up after the flip so the new card
								// lands where matching floor cards already sit.
								int endSlotIndex = m_CardManager.m_BadakOpenedSlot.FindSlot(newCard);
								Effect.Start( new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9( newCard, endSlotIndex, new Listener()
								{
									@Override
									public void onComplete() 
									{
										m_CardManager.m_BadakOpenedSlot.AddCard( newCard );
										
										CheckBadakOpenedBonusCard();
									}
								} ) );
							}
						} ) );
					}
				} ) );		
			}
			else
			{
				// 컴에게 패획득
				Effect.Start( new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9( card, game.m_카드매니저.m_ComOpenedSlot.GetAddCardPoint( card ), new Listener()
				{
					@Override
					public void onComplete() 
					{
						m_CardManager.m_ComOpenedSlot.AddCard( card );
						
						Card newCard = m_CardManager.m_BadakClosedSlot.GetCard( );
						// 빈 자리에 새 패 뒤집기
						Effect.Start( new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30( newCard, new Listener()
						{
							@Override
							public void onComplete()
							{
								int endSlotIndex = m_CardManager.m_BadakOpenedSlot.FindSlot(newCard);
								Effect.Start( new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9( newCard, endSlotIndex, new Listener()
								{
									@Override
									public void onComplete() 
									{
										m_CardManager.m_BadakOpenedSlot.AddCard( newCard );
										
										CheckBadakOpenedBonusCard();
									}
								} ) );
							}
						} ) );
					}
				} ) );
			}
		}
		else
		{
			// 없으면 바로 시작
			CheckGameStartChongTong();
		}
	}
	
	/******************************************************************************************/
	/*
	/*										게임 시작 총통					
	/*
	/******************************************************************************************/
	// 게임 시작 총통 처리 시작
	public void CheckGameStartChongTong()
	{
		// A floor chongtong wins immediately for the dealer before either hand is checked.
		if( CheckBadakOpenedChongTong() )
		{
			game.m_i현재승리자 = game.m_i현재게임선;
			Effect.Start( new Effect_ubc14ub2e5ucd1dud1b5(game.m_i현재승리자, new Listener()
			{
				@Override
				public void onComplete() 
				{
					ShowChongTongDlg( 0 );
				}
			} ) );
		}	
		else
		{
			CheckChongTong1();
		}
	}
	
	// 총통 체크 1
	public void CheckChongTong1()
	{
		if( game.m_i현재게임선 == 1 )
		{
			if( CheckUserClosedChongTong() )
			{
				Effect.Start( new Effect_ucd1dud1b5( game.m_i현재게임선, new Listener( )
				{
					@Override
					public void onComplete() 
					{
						Popup.Show( new Popup_ucd1dud1b5uc120ud0dd( new PopupListener( )
						{
							@Override
							public void onComplete(Popup_Base popup, int iButton) 
							{
								// YES passes on the chongtong and clears the global flag and card
								// number so CheckGameOver will not end the round; NO claims the
								// win for the user.
								if( iButton == Popup.BUTTON_YES )
								{
									m_UserGameManager.m_bChongTongPass = true;
									game.m_b총통 = false;
									game.m_i총통카드번호 = 0;
									CheckChongTong2();
								}
								else
								{
									game.m_i현재승리자 = 1;
									CheckGameOver();
								}
							}
						} ) );	
					}
				} ) );
			}
			else
			{
				CheckChongTong2();
			}
		}
		else
		{
			// The computer never passes: a chongtong in its hand always ends the round in its
			// favour.
			if( CheckComClosedChongTong() )
			{
				game.m_i현재승리자 = 0;
				ShowChongTongDlg( 2 );
			}
			else
			{
				CheckChongTong2();
			}
		}
	}
	
	// 총통 체크 2
	public void CheckChongTong2()
	{
		// Mirror of CheckChongTong1 for the non-dealer; both paths lead on to GameTurnStart when
		// no chongtong is claimed.
		if( game.m_i현재게임선 == 0 )
		{
			if( CheckUserClosedChongTong() )
			{
				Effect.Start( new Effect_ucd1dud1b5( 1, new Listener( )
				{
					@Override
					public void onComplete() 
					{
						Popup.Show( new Popup_ucd1dud1b5uc120ud0dd( new PopupListener( )
						{
							@Override
							public void onComplete(Popup_Base popup, int iButton) 
							{
								if( iButton == Popup.BUTTON_YES )
								{
									m_UserGameManager.m_bChongTongPass = true;
									game.m_b총통 = false;
									game.m_i총통카드번호 = 0;
									GameTurnStart();
								}
								else
								{
									game.m_i현재승리자 = 1;
									CheckGameOver();
								}
							}
						} ) );	
					}
				} ) );
			}
			else
			{
				GameTurnStart();
			}
		}
		else
		{
			if( CheckComClosedChongTong() )
			{
				game.m_i현재승리자 = 0;
				ShowChongTongDlg( 2 );
			}	
			else
			{
				GameTurnStart();
			}
		}
	}	
	
	// 총통 처리 -> 게임 오버 체크
	public void ShowChongTongDlg( int iSendMessageIndex )
	{
		// The message index is not used; this only routes to CheckGameOver, which ends the round
		// while m_b총통 is set.
		CheckGameOver();
	}
	
	// 바닥패 총통 체크
	public boolean CheckBadakOpenedChongTong() 
	{
		// Relies on the slot's CheckChongTong setting game.m_b총통 as a side effect rather than on
		// its return value.
		game.m_카드매니저.m_BadakOpenedSlot.CheckChongTong();
		return game.m_b총통;
	}
	
	// 유저 패 총통 체크
	public boolean CheckUserClosedChongTong() 
	{
		return game.m_카드매니저.m_UserClosedSlot.CheckChongTong();
	}
	
	// 컴 패 총통 체크
	public boolean CheckComClosedChongTong()
	{
		return game.m_카드매니저.m_ComClosedSlot.CheckChongTong();
	}
	
	
	/******************************************************************************************/
	/*
	/*										게임턴					
	/*
	/******************************************************************************************/	
	// 게임 턴 시작 처리
	public void GameTurnStart()
	{
		// 자동치기 표시
		m_Scene.m_sprite자동치기.setVisible( true );
		
		// The dealer always takes the first turn.
		if( game.m_i현재게임선 == 1 ) // 유저
		{
			game.m_i현재턴유저 = 1;
			m_UserGameManager.UserTurnStart();
		}
		else // 컴
		{
			game.m_i현재턴유저 = 0;
			m_ComGameManager.UserTurnStart();
		}
		
		// 전면광고 로드 체크
		MainActivity.fn_전면광고로드체크();
	}
	
	// 턴 종료 처리
	public void GameTurnEnd()
	{
		//*****************************************
		//
		//		바구	
		//
		//*****************************************
		
		// 7점 이상이거나 고를 했으면 -> 광박, 피박, 고박 체크
		if( m_UserGameManager.m_iScore >= 7 || m_UserGameManager.m_iGo > 0 ) // 바구 체크!
		{
			CheckUserBak();
		}
		
		if( m_ComGameManager.m_iScore >= 7 || m_ComGameManager.m_iGo > 0 ) // 바구 체크!
		{
			CheckComBak();
		}
	
		CheckGameOver();
	}
	
	// 게임 오버 체크
	public void CheckGameOver()
	{
		// 총통으로 인한 게임 종료
		if( game.m_b총통 == true )
		{
			m_Scene.fn_게임종료();
		}
		
		// 게임턴이 유저턴이고 , 현재 유저 슬롯에 3번 연속 뻑이 났으면 (쓰리뻑! 젠장!)
		else if( game.m_i현재턴유저 == 1 && m_UserGameManager.m_iBBuk >= 3 )	
		{
			// 쓰리뻑 선언
			game.m_b쓰리뻑 = true;
			
			// 유저 승리로 게임 스탑
			StartGameStopEffect(1);
		}
		
		// 게임턴이 컴이고 , 현재 컴 슬롯에 3번 연속 뻑이 났으면 (쓰리뻑! 젠장!)
		else if( game.m_i현재턴유저 == 0 && m_ComGameManager.m_iBBuk >= 3 )
		{
			// 쓰리뻑 선언
			game.m_b쓰리뻑 = true;
			
			// 컴 승리로 게임 스탑
			StartGameStopEffect( 0 );
		}
		else
		{		
			// 현재 양쪽의 남아있는 패 카운트를 갖고옴
			int iUserCardCount 	= m_CardManager.m_UserClosedSlot.GetCardCount( );
			int iComCardCount 	= m_CardManager.m_ComClosedSlot.GetCardCount( );
			
			
			// (1) 유저 턴 이면서 유저 패가 없고, 유저가 게임을 시작했으면 목표스코어에 도달했을 경우는 게임 끝
			if( game.m_i현재턴유저 == 1 && iUserCardCount == 0 && game.m_i현재게임선 == 1 )
			{
				// 목표 스코어 도달 하지 못하면 턴 스위치
				if( m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore )
				{	
					// 유저 스탑
					StartGameStopEffect(1);
				}
				else
				{
					// 턴 변경
					GameTurnSwitch();
				}
			}
			// (2) 컴 턴 이면서 컴 패가 없고, 컴이 게임을 시작했으면 목표스코어에 도달했을 경우는 게임 끝
			else if( game.m_i현재턴유저 == 0 && iComCardCount == 0 && game.m_i현재게임선 == 0 )
			{
				// 목표 스코어 도달 하지 못하면 턴 스위치
				if( m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore )
				{		
					// 컴 스탑
					StartGameStopEffect( 0 );
				}
				else
				{
					// 턴 스위치
					GameTurnSwitch();
				}
			}	
			
			// (3) 양쪽 패가 모두 없으면 목표 스코어에 도달한 쪽이 승자, 없으면 무승부 게임 종료
			else if( iUserCardCount == 0 && iComCardCount == 0 )
			{
				// 선부터 스코어가 도달 했는지
				if( game.m_i현재게임선 == 1  )
				{
					if( m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore )
					{
						// 유저 스탑
						StartGameStopEffect( 1 );
						
						// 끝냄
						return;
					}
				}
				else	// 컴
				{
					if( m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore )
					{
						// 컴 스탑
						StartGameStopEffect( 0 );
						
						// 끝냄
						return;
					}
				}
			
				// 반대쪽이 스코어가 도달했는지
				if( game.m_i현재게임선 == 1  )
				{
					if( m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore )
					{
						// 컴 스탑
						StartGameStopEffect( 0 );
						
						// 끝냄
						return;
					}
				}
				else	// 컴
				{
					if( m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore )
					{
						// 유저 스탑
						StartGameStopEffect( 1 );
						
						// 끝냄
						return;
					}
				}
				
				// 어느쪽이든 도달하지 못한 경우는 게임 무승부
				game.m_i현재승리자 = 9;
				m_Scene.fn_게임종료();
				
			}			
			
			// (4) 유저 턴중이면서 유저가 목표 스코어에 도달했을 경우는 고스톱 or 스탑
			else if( game.m_i현재턴유저 == 1 && m_UserGameManager.m_iScore >= m_UserGameManager.m_iGoalScore  )
			{
				// 올인모드라면 자동 스탑
				if( game.m_b올인모드 )
				{
					StartGameStopEffect(1);
				}
				else
				{
					// 고스톱 or 스탑 선택창 보여줌
					ShowGoAndStopDlg( );
				}
			}
			// (5) 컴 턴이면 컴 스코어가 목표 스코어에 도달했을 경우 고하던가 자동으로 스탑을 함
			else if( game.m_i현재턴유저 == 0 && m_ComGameManager.m_iScore >= m_ComGameManager.m_iGoalScore )
			{
				// 올인모드라면 자동 스탑
				if( game.m_b올인모드 )
				{
					StartGameStopEffect( 0 );
				}
				else
				{	
					// 고를 할지 말지 선택
					boolean bComGo = false;
					// The computer goes when the user has 3 or fewer points, takes a 50% chance at
					// exactly 4, and otherwise stops.
					if( m_UserGameManager.m_iScore <= 3 ) // 유저가 3점 이하면 무조건 고
					{
						bComGo = true;
					}
					else if( m_UserGameManager.m_iScore == 4 ) // 유저가 4점이면 50% 확률로 고
					{
						if( util.GetRandom(0, 1) == 1 ) bComGo = true;
					}
					
					if( bComGo )
					{
						//************************* 고를 했더라면 ***************************//
						// 컴 고 횟수 추가
						m_ComGameManager.m_iGo++;
						// After a go the goal rises to 2 above the current score, e.g. 7 points
						// gives a new goal of 9, so the next offer needs more points.
						m_ComGameManager.m_iGoalScore = m_ComGameManager.m_iScore+2;
						
						// 고를 받음
						Effect.Start( new Effect_uace0( 0, m_ComGameManager.m_iGo, new Listener()
						{
							@Override
							public void onComplete() 
							{
								GameTurnSwitch();
							}
						} ) );	
					}
					else
					{
						//************************* 스탑했더라면 ***************************//
						StartGameStopEffect( 0 );
					}
				}
			}
			
			// 턴 스위치
			else 
			{
				GameTurnSwitch();
			}
		}
	}
	
	// 유저 바구 체크
	public void CheckUserBak()
	{
		// Gwangbak: 3 or more gwang against an opponent with none.
		if( m_CardManager.m_UserOpenedSlot.GetGwangCount() >= 3 && m_CardManager.m_ComOpenedSlot.GetGwangCount() == 0 ) 
			m_UserGameManager.m_bGwangBak = true;	// 광박처리
		else
			m_UserGameManager.m_bGwangBak = false;
		
		// Peebak requires the opponent to hold between 1 and 7 pee; an opponent with 0 pee is
		// exempt.
		if( m_CardManager.m_UserOpenedSlot.GetPeeCount() >= 10 		// 유저 피가 10장 이상이면서 
				&& m_CardManager.m_ComOpenedSlot.GetPeeCount() < 8	// 컴 피가 8장 미만이면서
				&& m_CardManager.m_ComOpenedSlot.GetPeeCount() > 0 )// 컴 피의 카드수가 0이 아니어야한다.
			m_UserGameManager.m_bPeeBak = true;	// 피박 처리
		else
			m_UserGameManager.m_bPeeBak = false;
		
		// A side is marked for gobak whenever the opponent has called go at least once.
		if( m_ComGameManager.m_iGo > 0 ) // 컴 고의 횟수가 0보다 크면
			m_UserGameManager.m_bGoBak = true; // 고박 처리
		else
			m_UserGameManager.m_bGoBak = false;
		
		// Recalculated so the new bak flags take effect in the multiplier.
		m_UserGameManager.CalcScale();
	}
	
	// 컴 바구 체크
	public void CheckComBak()
	{
		if( m_CardManager.m_ComOpenedSlot.GetGwangCount() >= 3 && m_CardManager.m_UserOpenedSlot.GetGwangCount() == 0 ) 
			m_ComGameManager.m_bGwangBak = true;	// 광박처리
		else
			m_ComGameManager.m_bGwangBak = false;
			
		if( m_CardManager.m_ComOpenedSlot.GetPeeCount() >= 10 		// 컴 피가 10장 이상이면서 
				&& m_CardManager.m_UserOpenedSlot.GetPeeCount() < 8		// 유저 피가 8장 미만이면서
				&& m_CardManager.m_UserOpenedSlot.GetPeeCount() > 0 )// 유저 피의 카드수가 0이 아니어야한다.
			m_ComGameManager.m_bPeeBak = true;	// 피박 처리
		else
			m_ComGameManager.m_bPeeBak = false;
		
		if( m_UserGameManager.m_iGo > 0 ) // 유저 고의 횟수가 0보다 크면
			m_ComGameManager.m_bGoBak = true; // 고박 처리
		else
			m_ComGameManager.m_bGoBak = false;
		
		m_ComGameManager.CalcScale();
	}

	/******************************************************************************************/
	/*
	/*									고 or 스탑 다이얼로그					
	/*
	/******************************************************************************************/	
	// 유저 턴일때 점수에 도달하면 선택창 띄움
	public void ShowGoAndStopDlg()
	{
		Popup.ShowNoSound( new Popup_uace0uc2a4ud1b1uc120ud0dd( new PopupListener( )
		{
			@Override
			public void onComplete(Popup_Base popup, int iButton) 
			{
				if( iButton == Popup.BUTTON_YES )
				{
					//************************* 고를 했더라면 ***************************//
					// 유저 고 횟수 추가
					m_UserGameManager.m_iGo++;
					// Same goal rule as the computer's go: the score plus 2.
					m_UserGameManager.m_iGoalScore = m_UserGameManager.m_iScore+2;
					
					// 고를 받음
					Effect.Start( new Effect_uace0( 1, m_UserGameManager.m_iGo, new Listener()
					{
						@Override
						public void onComplete() 
						{
							GameTurnSwitch();
						}
					} ) );	
				}
				else
				{
					//************************* 스탑했더라면 ***************************//
					// 유저의 스탑 => 게임 종료
					StartGameStopEffect( 1 );
				}
			}
		} ) );	
	}
	
	// 게임 스탑 연출 시작
	public void StartGameStopEffect( int iUser )
	{
		// 스톱한 사람이 승리
		game.m_i현재승리자 = iUser;
		
		Effect.Start( new Effect_uc2a4ud1b1( iUser, new Listener() 
		{
			@Override
			public void onComplete() 
			{
				m_Scene.fn_게임종료();
			}
		} ) );	
	}
	
	// 턴을 스위치한다.
	public void GameTurnSwitch()
	{
		// 현재 유저가 유저면 컴으로 바꿈
		if( game.m_i현재턴유저 == 1 )
		{
			// 컴으로 턴 교체
			game.m_i현재턴유저 = 0;
			m_ComGameManager.UserTurnStart();
			
		}
		else
		{
			// 유저로 턴 교체
			game.m_i현재턴유저 = 1;
			m_UserGameManager.UserTurnStart();
		}
	}
}
