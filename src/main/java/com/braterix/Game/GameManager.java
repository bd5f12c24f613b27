/*
 * Runs one side's turn as a chain of callbacks: each animation or popup is started with a listener
 * that starts the next step, so no step returns a value the turn waits on. Control goes from the
 * card choice to fn_패내기, which sends the play down the bonus, blank-card, bomb, shake or plain
 * path, then to fn_패뒤집기 and fn_패정리, which collect the taken cards in m_aGetCard and queue effects
 * in m_aEffect. fn_획득패정리 moves those cards, fn_피뺏기 steals pee, fn_점수알림 announces sets, and fn_턴종료
 * hands control back to the scene. Turn fields (m_Card1, m_iSlot1, m_iCount1 and the second set)
 * are filled as the turn goes and read later in it; the 뻑 months of both sides are shared, because
 * this manager clears the opponent's too.
 */
package com.braterix.Game;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_uace0ub3c4ub9ac;
import com.braterix.Effect.Effect_uad11;
import com.braterix.Effect.Effect_ub51cub808uc774;
import com.braterix.Effect.Effect_ub530ub2e5;
import com.braterix.Effect.Effect_ube44uc0c1;
import com.braterix.Effect.Effect_ubed1;
import com.braterix.Effect.Effect_uc2f9uc4f8;
import com.braterix.Effect.Effect_uc790ubed1;
import com.braterix.Effect.Effect_ucabd;
import com.braterix.Effect.Effect_ud3edud0c4;
import com.braterix.Effect.Effect_ud64duccaducd08ub2e8;
import com.braterix.Effect.Effect_ud754ub4ec;
import com.braterix.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9;
import com.braterix.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30;
import com.braterix.Effect_Pae.Effect_ubc14ub2e5uc5d0_ud328ucd94uac00;
import com.braterix.Effect_Pae.Effect_ube48ubc14ub2e5ud328;
import com.braterix.Effect_Pae.Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.braterix.Effect_Pae.Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.braterix.Effect_Pae.Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup_Game.Popup_uad6duc9c4uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud328uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.braterix.Popup_Game.Popup_ud754ub4e4uae30uc120ud0dd;
import com.braterix.Scene.Scene_uac8cuc784;

import java.util.ArrayList;

/**
 * One side's play, 1 the user and 0 the computer. A turn plays a hand card to the floor, flips
 * one from the pile, takes what the rules give, steals pee, announces sets and then hands over
 * to GameMain.GameTurnEnd. Each step starts the next from its effect's or popup's listener.
 * Points are counted by UserOpenedSlot, not here.
 */
public class GameManager
{
	/**
	 * Read once at construction, so this manager keeps the G it was made with even if S.G is later
	 * replaced.
	 */
	G game = S.G;
	
	Scene_uac8cuc784 m_Scene;
	/**
	 * Chooses which hand and captured-card slot the helpers at the end return, and whether choices
	 * are asked by popup or made by the AI.
	 */
	int m_iUser;
	
	public int m_iScore;
	public int m_iGoalScore;
	public int m_iGo;
	public int m_iShake;
	public int m_iBomb;
	public int m_iBBuk;
	/**
	 * Incremented at the start of each of this side's turns, so it is 1 on the first; the 첫뻑 and
	 * 연뻑 rules read it.
	 */
	public int m_iTurnCount;
	
	/**
	 * Held as a long so that the product of nine int factors in CalcScale cannot overflow an int.
	 */
	public long m_lScale;
	public int m_iScaleMilgi;
	public int m_iScaleNagari;
	public int m_iScaleGo;
	public int m_iScaleShake;
	public int m_iScaleBomb;
	public int m_iScaleGwangBak;
	public int m_iScalePeeBak;
	public int m_iScaleGoBak;
	public int m_iScaleMguri;
	
	public boolean m_bGwangBak;
	public boolean m_bPeeBak;
	public boolean m_bGoBak;
	public boolean m_bMguri;
	public boolean m_bGodori;
	public boolean m_bHongDan;
	public boolean m_bChungDan;
	public boolean m_bChoDan;
	public boolean m_bChongTongPass;
	
	// 이번 판: 이 쪽이 뻑을 싼 월, 흔들기를 물어본 월, 알린 비상
	boolean [] m_a뻑월 = new boolean[13];
	boolean [] m_a흔든월 = new boolean[13];
	boolean m_b홍비상, m_b청비상, m_b초비상, m_b고비상;
	/**
	 * The m_iTurnCount of this side's last 뻑; a second 뻑 counts as 연뻑 only if this equals the
	 * previous turn.
	 */
	int m_i뻑턴;
	
	// 이번 턴: 낸 패와 뒤집은 패, 각 자리와 그 자리에 있던 패 수
	Card m_Card1;
	/**
	 * m_iCount1 and m_iCount2 are the floor counts of the slot before the card landed; 0 means the
	 * card opened an empty slot.
	 */
	int m_iSlot1, m_iCount1;
	Card m_Card2;
	int m_iSlot2, m_iCount2;
	boolean m_b폭탄;
	/**
	 * Captured-gwang count at the start of the turn, so fn_점수알림 announces gwang only when the
	 * count grew this turn.
	 */
	int m_iGwangCount;
	/**
	 * How many pee to take from the opponent once the captures are moved; each 쪽, 따닥, bomb, taken
	 * 뻑 and 싹쓸 adds to it.
	 */
	int m_iPeeNeed;
	/**
	 * Cards this turn takes, moved to the captured slot in the order they were added.
	 */
	ArrayList<Card> m_aGetCard = new ArrayList<Card>();
	
	// 차례로 보여줄 연출
	ArrayList<Effect_Base> m_aEffect = new ArrayList<Effect_Base>();
	/**
	 * Continuation run once m_aEffect is empty; fn_연출 sets it, so only one effect queue can run at
	 * a time.
	 */
	Listener m_연출끝;
	/**
	 * Given to every queued effect as its listener, so the end of one effect starts the next one.
	 */
	Listener m_연출다음 = new Listener()
	{
		@Override
		public void onComplete()
		{
			fn_연출진행();
		}
	};
	
	public GameManager( Scene_uac8cuc784 scene, int iUser )
	{
		m_Scene		= scene;
		m_iUser		= iUser;
		Init();
	}
	
	/**
	 * fn_턴종료 calls back through m_Scene, so this must point at the scene now running the game.
	 */
	public void SetScene( Scene_uac8cuc784 scene )
	{
		m_Scene		= scene;
	}
	
	// 새 판 초기화
	public void Init()
	{
		m_iScore		= 0;
		// Seven is the starting goal; nothing in this class raises it.
		m_iGoalScore	= 7;
		m_iGo			= 0;
		m_iShake		= 0;
		m_iBomb			= 0;
		m_iBBuk			= 0;
		m_iTurnCount	= 0;
		
		m_bGwangBak		= false;
		m_bPeeBak		= false;
		m_bGoBak		= false;
		m_bMguri		= false;
		m_bGodori		= false;
		m_bHongDan		= false;
		m_bChungDan		= false;
		m_bChoDan		= false;
		m_bChongTongPass = false;
		
		m_b홍비상 = m_b청비상 = m_b초비상 = m_b고비상 = false;
		m_i뻑턴 = 0;
		for( int i=0 ; i<13 ; i++ )
		{
			m_a뻑월[i]	= false;
			m_a흔든월[i]	= false;
		}
		
		// Every factor starts at 1 so the product stays neutral until CalcScale runs.
		m_iScaleMilgi = m_iScaleNagari = m_iScaleGo = m_iScaleShake = m_iScaleBomb = 1;
		m_iScaleGwangBak = m_iScalePeeBak = m_iScaleGoBak = m_iScaleMguri = 1;
		m_lScale		= 1;
	}
	
	// 배수 계산: Popup_자세히 가 보여주는 배수들의 곱
	public void CalcScale()
	{
		// Each push or void round doubles the stake: two pushes give 1 << 2 = 4.
		m_iScaleMilgi		= 1 << game.m_i밀기횟수;
		m_iScaleNagari		= 1 << game.m_i나가리횟수;
		// 3고 2배, 4고 4배, 5고 8배...
		m_iScaleGo			= ( m_iGo >= 3 ) ? 1 << ( m_iGo - 2 ) : 1;
		m_iScaleShake		= 1 << m_iShake;
		m_iScaleBomb		= 1 << m_iBomb;
		m_iScaleGwangBak	= m_bGwangBak ? 2 : 1;
		m_iScalePeeBak		= m_bPeeBak ? 2 : 1;
		m_iScaleGoBak		= m_bGoBak ? 2 : 1;
		m_iScaleMguri		= m_bMguri ? 2 : 1;
		
		// Example: one shake (2), one bomb (2) and pee-bak (2), all else 1, give 2 * 2 * 2 = 8.
		m_lScale = (long)m_iScaleMilgi * m_iScaleNagari * m_iScaleGo * m_iScaleShake * m_iScaleBomb
				* m_iScaleGwangBak * m_iScalePeeBak * m_iScaleGoBak * m_iScaleMguri;
	}
	
	/******************************************************************************************/
	/*										턴 시작 / 패 고르기
	/******************************************************************************************/
	public void UserTurnStart()
	{
		// Counted before the wait; fn_패선택대기 runs again after a bonus card without counting another
		// turn.
		m_iTurnCount++;
		fn_패선택대기();
	}
	
	// 사람은 터치(자동치기면 AI)로, 컴은 잠시 뒤 AI 로 고른다. 손 보너스패를 낸 뒤에도 다시 온다.
	void fn_패선택대기()
	{
		if( m_iUser == 1 )
		{
			// Sets each hand card's marker flags for this turn before the user is told it is their
			// turn.
			GetClosedSlot().SetEnableCard();
			SoundPlayManager.fn_내턴();
			
			if( game.m_b자동치기 )
			{
				// Touch stays closed during the delay so a tap cannot start a second play
				// alongside the auto play.
				game.m_b터치입력가능 = false;
				Effect.Start( new Effect_ub51cub808uc774( 0.3f, new Listener()
				{
					@Override
					public void onComplete()
					{
						// 기다리는 동안 자동치기를 취소했으면 직접 고른다
						if( game.m_b자동치기 )
							fn_패내기( ComAILevel2() );
						else
							game.m_b터치입력가능 = true;
					}
				} ) );
			}
			else
			{
				game.m_b터치입력가능 = true;
			}
		}
		else
		{
			// The computer's turn also closes touch so the user cannot play into it.
			game.m_b터치입력가능 = false;
			Effect.Start( new Effect_ub51cub808uc774( 0.5f, new Listener()
			{
				@Override
				public void onComplete()
				{
					fn_패내기( fn_컴AI() );
				}
			} ) );
		}
	}
	
	// 손패 iIndex 번째 패를 낸다 (씬의 터치, 자동치기 버튼)
	public void UserCardSelect( int iIndex )
	{
		// 자기 턴이면서 터치 입력이 열려 있을 때만
		if( game.m_i현재턴유저 != m_iUser || game.m_b터치입력가능 == false )
			return;
		// Out-of-range indexes are ignored rather than passed to the hand lookup.
		if( iIndex < 0 || iIndex >= GetClosedSlot().GetCardCount() )
			return;
		
		// Closed before playing so repeated taps cannot play a second card in the same turn.
		game.m_b터치입력가능 = false;
		fn_패내기( iIndex );
	}
	
	void fn_패내기( int iIndex )
	{
		UserClosedSlot closed = GetClosedSlot();
		Card card = closed.GetCardReference( iIndex );
		
		// The bonus and blank-card paths leave m_Card1 null, which fn_패정리 uses to skip the
		// played-card steps.
		m_Card1 = null;
		m_Card2 = null;
		m_b폭탄 = false;
		m_iGwangCount = GetOpenedSlot().GetGwangCount();
		
		if( card.m_bBonusPee )
		{
			fn_보너스패내기( iIndex );
		}
		else if( card.m_bBombPee )
		{
			// 폭탄 뒤에 받은 빈 패: 뒤집기만 한다
			closed.GetCard( iIndex );
			fn_패뒤집기();
		}
		else
		{
			int id = card.m_iCardID;
			int iHand = closed.GetCountCompare( id );
			int iSlot = GetBadakSlot().FindSlotID( id );
			
			// Example: three month-5 cards in hand and a month-5 card on the floor make a bomb;
			// with none on the floor the shake is offered, and only once per month.
			if( iHand == 3 && iSlot > -1 )
				fn_폭탄( id, iSlot );
			else if( iHand >= 3 && m_a흔든월[id] == false )
				fn_흔들기선택( iIndex );
			else
				fn_손패내기( iIndex );
		}
	}
	
	// 손의 보너스패는 먹은 패로 가고, 더미에서 한 장 받아 다시 낸다
	void fn_보너스패내기( int iIndex )
	{
		// Removed from the hand before it flies, so the replacement lands in the freed place.
		final Card card = GetClosedSlot().GetCard( iIndex );
		Effect.Start( new Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9( m_iUser, card, GetOpenedSlot().GetAddCardPoint( card ), new Listener()
		{
			@Override
			public void onComplete()
			{
				GetOpenedSlot().AddCard( card );
				
				// The replacement comes from the pile, and the same side chooses again without a
				// new turn count.
				final Card newCard = GetPile().GetCard();
				Effect.Start( new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9( newCard, GetClosedSlot().GetAddCardPoint(), new Listener()
				{
					@Override
					public void onComplete()
					{
						GetClosedSlot().AddCard( newCard );
						fn_패선택대기();
					}
				} ) );
			}
		} ) );
	}
	
	// 같은 월 석 장 (바닥에 없음): 흔들기
	void fn_흔들기선택( final int iIndex )
	{
		UserClosedSlot closed = GetClosedSlot();
		Card card = closed.GetCardReference( iIndex );
		int id = card.m_iCardID;
		
		// n1 is the card touched and n2, n3 the other cards of its month in hand; if no third
		// distinct number is found n3 stays equal to n2.
		final int n1 = card.m_iCardNum;
		final int n2 = closed.GetCardNumCompare( id, n1 );
		int n3 = n2;
		for( Card c : closed.m_CardList )
		{
			if( c.m_iCardID == id && c.m_iCardNum != n1 && c.m_iCardNum != n2 )
			{
				n3 = c.m_iCardNum;
				break;
			}
		}
		final int fn3 = n3;
		// Marked before asking, so declining also stops the question for this month for the rest
		// of the round.
		m_a흔든월[id] = true;
		
		if( fn_사람선택() )
		{
			Popup.Show( new Popup_ud754ub4e4uae30uc120ud0dd( n1, n2, n3, new PopupListener()
			{
				@Override
				public void onComplete( Popup_Base popup, int iButton )
				{
					if( iButton == Popup.BUTTON_YES )
						fn_흔들기( iIndex, n1, n2, fn3 );
					else
						fn_손패내기( iIndex );
				}
			} ) );
		}
		else
		{
			// The computer and auto play always shake.
			fn_흔들기( iIndex, n1, n2, n3 );
		}
	}
	
	void fn_흔들기( final int iIndex, int n1, int n2, int n3 )
	{
		// Each shake doubles the stake through 1 << m_iShake in CalcScale.
		m_iShake++;
		CalcScale();
		Effect.Start( new Effect_ud754ub4ec( m_iUser, n1, n2, n3, new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_손패내기( iIndex );
			}
		} ) );
	}
	
	void fn_손패내기( int iIndex )
	{
		m_Card1 = GetClosedSlot().GetCard( iIndex );
		// FindSlot gives the slot of the card's month or the first empty one; the count is read
		// before the card lands.
		m_iSlot1 = GetBadakSlot().FindSlot( m_Card1 );
		m_iCount1 = GetBadakSlot().GetCardCount( m_iSlot1 );
		
		fn_바닥에놓기( m_Card1, m_iSlot1, new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_패뒤집기();
			}
		} );
	}
	
	// 같은 월 석 장 + 바닥에 넷째 장: 폭탄. 석 장을 모두 내고, 빈 패 두 장을 받는다
	void fn_폭탄( int id, int iSlot )
	{
		m_b폭탄 = true;
		// Every card of the bomb goes to this floor slot, the one already holding the month.
		m_iSlot1 = iSlot;
		fn_폭탄패놓기( id );
	}
	
	void fn_폭탄패놓기( final int id )
	{
		// Places one card per call and calls itself from the landing listener until the hand has
		// no card of the month; m_Card1 ends as the last card placed.
		Card card = GetClosedSlot().GetCardByCardID( id );
		
		if( card != null )
		{
			m_Card1 = card;
			fn_바닥에놓기( card, m_iSlot1, new Listener()
			{
				@Override
				public void onComplete()
				{
					fn_폭탄패놓기( id );
				}
			} );
		}
		else
		{
			// The bomb is counted and two blank cards join the hand; playing one later only flips
			// (the m_bBombPee branch of fn_패내기).
			m_iBomb++;
			CalcScale();
			GetClosedSlot().AddCard( new Card( Card.BOMB_CARD_NUM ) );
			GetClosedSlot().AddCard( new Card( Card.BOMB_CARD_NUM ) );
			
			Effect.Start( new Effect_ud3edud0c4( m_iUser, m_iSlot1, new Listener()
			{
				@Override
				public void onComplete()
				{
					fn_패뒤집기();
				}
			} ) );
		}
	}
	
	// 더미에서 한 장 뒤집는다. 보너스패면 먹고 한 장 더.
	void fn_패뒤집기()
	{
		// Takes the pile's top card; a bonus card goes straight to the captured cards and the
		// method calls itself to flip again, until a non-bonus card is turned.
		final Card card = GetPile().GetCard();
		
		Effect.Start( new Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30( card, new Listener()
		{
			@Override
			public void onComplete()
			{
				if( card.m_bBonusPee )
				{
					SoundPlayManager.fn_바닥보너스패뒤집기( m_iUser );
					fn_획득패로이동( card, new Listener()
					{
						@Override
						public void onComplete()
						{
							fn_패뒤집기();
						}
					} );
				}
				else
				{
					m_Card2 = card;
					// Looked up after the played card landed, so a flip of the same month finds
					// m_iSlot1, which is how fn_패정리 spots the same-slot cases.
					m_iSlot2 = GetBadakSlot().FindSlot( card );
					// This count includes the card played this turn if it went to the same slot.
					m_iCount2 = GetBadakSlot().GetCardCount( m_iSlot2 );
					
					fn_바닥에놓기( card, m_iSlot2, new Listener()
					{
						@Override
						public void onComplete()
						{
							fn_패정리();
						}
					} );
				}
			}
		} ) );
	}
	
	// 패를 바닥 iSlot 자리로 옮겨 놓는다
	void fn_바닥에놓기( final Card card, final int iSlot, final Listener next )
	{
		// The flight targets the slot's next position; AddCard then searches the slot again, and
		// it finds the same one because the floor has not changed meanwhile.
		Effect.Start( new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9( card, iSlot, new Listener()
		{
			@Override
			public void onComplete()
			{
				GetBadakSlot().AddCard( card );
				Effect.Start( new Effect_ubc14ub2e5uc5d0_ud328ucd94uac00( m_iUser, card, iSlot, next ) );
			}
		} ) );
	}
	
	/******************************************************************************************/
	/*										먹기
	/******************************************************************************************/
	void fn_패정리()
	{
		// Per-turn lists are reset here; m_aEffect may still be empty or hold only this turn's
		// effects.
		m_aGetCard.clear();
		m_aEffect.clear();
		m_iPeeNeed = 0;
		
		final Listener end = new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_패정리끝();
			}
		};
		
		if( m_b폭탄 )
		{
			// A bomb takes the whole month slot (three played plus the floor card) and one pee;
			// the flipped card is then resolved on its own.
			fn_자리획득( m_iSlot1 );
			m_iPeeNeed++;
			fn_자리정리( m_Card2, m_iSlot2, m_iCount2, end );
		}
		else if( m_Card1 != null && m_iSlot2 == m_iSlot1 )
		{
			// 뒤집은 패가 낸 패와 같은 월
			if( m_iCount1 == 0 )			// 쪽
			{
				// Example: an empty slot, the played card opens it, the flip matches: both are
				// taken as 쪽.
				fn_자리획득( m_iSlot1 );
				m_iPeeNeed++;
				m_aEffect.add( new Effect_ucabd( m_iUser, m_iSlot1, m_연출다음 ) );
			}
			else if( m_iCount1 == 1 )		// 뻑: 석 장이 바닥에 남는다
			{
				m_iBBuk++;
				m_a뻑월[ m_Card1.m_iCardID ] = true;
				SoundPlayManager.fn_못먹음( m_iUser );
				// 첫 턴의 뻑(첫뻑), 바로 앞 턴에 이은 두 번째 뻑(연뻑)은 상대가 돈을 준다
				int iRule = ( m_iTurnCount == 1 ) ? 1 : ( m_iBBuk == 2 && m_i뻑턴 == m_iTurnCount - 1 ) ? 2 : 0;
				m_i뻑턴 = m_iTurnCount;
				// With a rule, the effect's listener first pays and shows the money popup, which
				// then resumes the queue.
				m_aEffect.add( new Effect_ubed1( m_iUser, m_iBBuk, m_iSlot1, iRule > 0 ? fn_뻑머니( iRule ) : m_연출다음 ) );
			}
			else							// 따닥
			{
				fn_자리획득( m_iSlot1 );
				m_iPeeNeed++;
				m_aEffect.add( new Effect_ub530ub2e5( m_iUser, m_iSlot1, m_연출다음 ) );
			}
			// The same-slot cases ask nothing, so the turn goes on at once.
			end.onComplete();
		}
		else
		{
			if( m_Card1 != null && m_iCount1 == 0 )
			{
				// A played card that opened an empty slot and was not matched by the flip gets its
				// own effect.
				m_aEffect.add( new Effect_ube48ubc14ub2e5ud328( m_Card1, m_연출다음 ) );
			}
			
			// The played slot is resolved before the flipped one, because either may stop for a
			// popup.
			fn_자리정리( m_Card1, m_iSlot1, m_iCount1, new Listener()
			{
				@Override
				public void onComplete()
				{
					fn_자리정리( m_Card2, m_iSlot2, m_iCount2, end );
				}
			} );
		}
	}
	
	// 한 자리: 짝이면 둘 다, 두 장이면 하나를 골라, 석 장(뻑)이면 넷 다 먹는다
	void fn_자리정리( Card card, int iSlot, int iCount, Listener next )
	{
		// A null card (the blank-card path) or an opened empty slot takes nothing.
		if( card == null || iCount == 0 )
		{
			next.onComplete();
		}
		else if( iCount == 2 )
		{
			fn_바닥패선택( card, iSlot, next );
		}
		else
		{
			// A count of 1 leaves a pair in the slot and 3 a 뻑 of four; both are taken whole.
			fn_자리획득( iSlot );
			if( iCount == 3 )
			{
				fn_뻑먹기( card.m_iCardID, iSlot );
			}
			next.onComplete();
		}
	}
	
	// 첫뻑은 판돈의 7배, 연뻑은 14배를 상대에게서 받고, 사람 쪽에서 본 금액을 보여준다
	Listener fn_뻑머니( final int iRule )
	{
		return new Listener()
		{
			@Override
			public void onComplete()
			{
				// Example: a stake of 100 per point and a 연뻑 gives 100 * 14 = 1400.
				long lMoney = game.m_i점당판돈 * ( iRule == 2 ? 14L : 7L );
				if( m_iUser == 1 )
					game.fn_Add유저승리머니( lMoney );
				else
					game.fn_Add컴승리머니( lMoney );
				Popup.Show( new Popup_ud68dub4dduba38ub2c8( m_iUser, iRule, new PopupListener()
				{
					@Override
					public void onComplete( Popup_Base popup, int iButton )
					{
						// Closing the popup resumes the effect queue where the 뻑 effect left it.
						fn_연출진행();
					}
				} ) );
			}
		};
	}
	
	// 뻑을 먹으면 싼 쪽에서 피 한 장, 자기 뻑(자뻑)이면 두 장
	void fn_뻑먹기( int id, int iSlot )
	{
		GameManager opp = GetOppManager();
		
		// Taking back one's own 뻑 earns two pee and the 자뻑 effect, the opponent's earns one; both
		// flags are cleared so the month counts only once.
		if( m_a뻑월[id] )
		{
			m_iPeeNeed += 2;
			m_aEffect.add( new Effect_uc790ubed1( m_iUser, iSlot, m_연출다음 ) );
		}
		else if( opp.m_a뻑월[id] )
		{
			m_iPeeNeed++;
		}
		m_a뻑월[id] = false;
		opp.m_a뻑월[id] = false;
	}
	
	// 같은 월 두 장 중 하나를 고른다. 같은 피 두 장이면 묻지 않는다.
	void fn_바닥패선택( Card card, int iSlot, final Listener next )
	{
		// The two floor cards other than the one just placed; the count of 2 before landing means
		// there are exactly two.
		ArrayList<Card> list = new ArrayList<Card>();
		for( Card c : GetBadakSlot().m_SlotList.get( iSlot ) )
		{
			if( c != card )
				list.add( c );
		}
		final Card a = list.get( 0 );
		final Card b = list.get( 1 );
		
		m_aGetCard.add( card );
		
		// Two pee of the same score are worth the same, so the first is taken without asking.
		if( a.m_bPee && b.m_bPee && a.m_iPeeScore == b.m_iPeeScore )
		{
			m_aGetCard.add( a );
			next.onComplete();
		}
		else if( fn_사람선택() )
		{
			Popup.Show( new Popup_ud328uc120ud0dd( a.m_iCardNum, b.m_iCardNum, new PopupListener()
			{
				@Override
				public void onComplete( Popup_Base popup, int iButton )
				{
					m_aGetCard.add( iButton == Popup.BUTTON_YES ? a : b );
					next.onComplete();
				}
			} ) );
		}
		else
		{
			// The AI takes the higher value, and the first card on a tie.
			m_aGetCard.add( fn_패가치( a ) >= fn_패가치( b ) ? a : b );
			next.onComplete();
		}
	}
	
	void fn_자리획득( int iSlot )
	{
		for( Card c : GetBadakSlot().m_SlotList.get( iSlot ) )
		{
			m_aGetCard.add( c );
		}
	}
	
	void fn_패정리끝()
	{
		// 싹쓸: 먹고 나면 바닥이 빈다
		if( m_aGetCard.size() > 0 && GetBadakSlot().GetAllCardCount() == m_aGetCard.size() )
		{
			m_iPeeNeed++;
			m_aEffect.add( new Effect_uc2f9uc4f8( m_iUser, m_연출다음 ) );
		}
		
		// Queued effects play in the order they were added, before any card moves.
		fn_연출( new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_획득패정리( 0 );
			}
		} );
	}
	
	// 먹은 패를 하나씩 먹은 패 자리로 옮긴다 (국진은 먼저 쌍피로 쓸지 묻는다)
	void fn_획득패정리( final int i )
	{
		if( i >= m_aGetCard.size() )
		{
			// After the last card, stealing starts.
			fn_피뺏기();
			return;
		}
		
		final Card card = m_aGetCard.get( i );
		final Listener next = new Listener()
		{
			@Override
			public void onComplete()
			{
				// Each card leaves the floor only when its turn comes; RemoveCard closes up the
				// rest of its slot.
				GetBadakSlot().RemoveCard( card );
				fn_획득패로이동( card, new Listener()
				{
					@Override
					public void onComplete()
					{
						fn_획득패정리( i + 1 );
					}
				} );
			}
		};
		
		// Only card 33 still counted as a ten is asked about; one already made 쌍피 this round is
		// not.
		if( card.m_iCardNum == 33 && card.m_bTen )
		{
			fn_국진선택( card, next );
		}
		else
		{
			next.onComplete();
		}
	}
	
	void fn_국진선택( final Card card, final Listener next )
	{
		if( fn_사람선택() )
		{
			Popup.Show( new Popup_uad6duc9c4uc120ud0dd( new PopupListener()
			{
				@Override
				public void onComplete( Popup_Base popup, int iButton )
				{
					if( iButton == Popup.BUTTON_YES )
						fn_국진쌍피( card );
					next.onComplete();
				}
			} ) );
		}
		else
		{
			// 열끗 다섯 장이 가까우면 열끗으로 둔다
			if( GetOpenedSlot().GetTenCount() < 4 )
				fn_국진쌍피( card );
			next.onComplete();
		}
	}
	
	void fn_국진쌍피( Card card )
	{
		// The change lasts for the rest of the round, and a score of 2 counts it as a double pee.
		card.m_bTen			= false;
		card.m_bPee			= true;
		card.m_iPeeScore	= 2;
	}
	
	void fn_획득패로이동( final Card card, final Listener next )
	{
		// The target is taken before the flight, and AddCard is called only once it lands.
		Effect.Start( new Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9( card, GetOpenedSlot().GetAddCardPoint( card ), new Listener()
		{
			@Override
			public void onComplete()
			{
				GetOpenedSlot().AddCard( card );
				next.onComplete();
			}
		} ) );
	}
	
	// 상대가 먹은 피에서 한 장씩 가져온다
	void fn_피뺏기()
	{
		Card card = null;
		if( m_iPeeNeed > 0 )
		{
			m_iPeeNeed--;
			// A null card ends the stealing even if m_iPeeNeed is above zero.
			card = GetOppOpenedSlot().GetPeeCard( 1 );
		}
		
		if( card != null )
		{
			SoundPlayManager.fn_피뺏기( m_iUser, card.m_iPeeScore );
			fn_획득패로이동( card, new Listener()
			{
				@Override
				public void onComplete()
				{
					fn_피뺏기();
				}
			} );
		}
		else
		{
			fn_점수알림();
		}
	}
	
	// 광, 고도리, 단, 비상 알림
	void fn_점수알림()
	{
		UserOpenedSlot opened = GetOpenedSlot();
		UserOpenedSlot opp = GetOppOpenedSlot();
		// The queue from fn_패정리 is empty by now; it is cleared before this turn's announcements
		// are added.
		m_aEffect.clear();
		
		int iGwang = opened.GetGwangCount();
		if( iGwang >= 3 && iGwang > m_iGwangCount )
		{
			// Type 2 is used when exactly three gwang are held and FindBiGwang is true; otherwise
			// the count (3, 4 or 5) is passed.
			int iType = ( iGwang == 3 && opened.FindBiGwang() ) ? 2 : iGwang;
			m_aEffect.add( new Effect_uad11( iType, m_iUser, m_연출다음 ) );
		}
		// Each set flag makes its announcement play only once per round.
		if( m_bGodori == false && opened.GetGodoriCount() >= 3 )
		{
			m_bGodori = true;
			m_aEffect.add( new Effect_uace0ub3c4ub9ac( m_iUser, m_연출다음 ) );
		}
		if( m_bHongDan == false && opened.GetHongDanCount() >= 3 )
		{
			m_bHongDan = true;
			m_aEffect.add( new Effect_ud64duccaducd08ub2e8( 1, m_iUser, m_연출다음 ) );
		}
		if( m_bChungDan == false && opened.GetChungDanCount() >= 3 )
		{
			m_bChungDan = true;
			m_aEffect.add( new Effect_ud64duccaducd08ub2e8( 2, m_iUser, m_연출다음 ) );
		}
		if( m_bChoDan == false && opened.GetChoDanCount() >= 3 )
		{
			m_bChoDan = true;
			m_aEffect.add( new Effect_ud64duccaducd08ub2e8( 3, m_iUser, m_연출다음 ) );
		}
		
		// 비상: 한 장 남은 세트, 상대가 그 세트 패를 먹지 않았을 때
		if( m_b홍비상 == false && opened.GetHongDanCount() == 2 && opp.GetHongDanCount() == 0 )
		{
			m_b홍비상 = true;
			// Effect_비상 takes 1 for 홍, 2 for 청, 3 for 초 and 4 for 고도리, matching the order of these
			// checks.
			m_aEffect.add( new Effect_ube44uc0c1( m_iUser, 1, m_연출다음 ) );
		}
		if( m_b청비상 == false && opened.GetChungDanCount() == 2 && opp.GetChungDanCount() == 0 )
		{
			m_b청비상 = true;
			m_aEffect.add( new Effect_ube44uc0c1( m_iUser, 2, m_연출다음 ) );
		}
		if( m_b초비상 == false && opened.GetChoDanCount() == 2 && opp.GetChoDanCount() == 0 )
		{
			m_b초비상 = true;
			m_aEffect.add( new Effect_ube44uc0c1( m_iUser, 3, m_연출다음 ) );
		}
		if( m_b고비상 == false && opened.GetGodoriCount() == 2 && opp.GetGodoriCount() == 0 )
		{
			m_b고비상 = true;
			m_aEffect.add( new Effect_ube44uc0c1( m_iUser, 4, m_연출다음 ) );
		}
		
		fn_연출( new Listener()
		{
			@Override
			public void onComplete()
			{
				fn_턴종료();
			}
		} );
	}
	
	void fn_턴종료()
	{
		if( m_iUser == 1 )
		{
			// Only the user's hand shows markers, so only it is cleared.
			GetClosedSlot().SetAllCardDisable();
		}
		// Recomputed before handing over so GameTurnEnd reads the current stake.
		CalcScale();
		m_Scene.m_GameMain.GameTurnEnd();
	}
	
	// m_aEffect 의 연출을 차례로 보여준 뒤 after
	void fn_연출( Listener after )
	{
		m_연출끝 = after;
		fn_연출진행();
	}
	
	void fn_연출진행()
	{
		// Runs the continuation when the queue is empty; otherwise removes and starts the first
		// effect, whose listener calls back here.
		if( m_aEffect.isEmpty() )
			m_연출끝.onComplete();
		else
			Effect.Start( m_aEffect.remove( 0 ) );
	}
	
	/******************************************************************************************/
	/*										컴퓨터 AI
	/******************************************************************************************/
	// G.m_i컴AI난이도: 0 아무 패, 1 먹을 수 있는 패 중 아무 패, 2 가장 좋은 패
	int fn_컴AI()
	{
		if( game.m_i컴AI난이도 == 2 )
			return ComAILevel2();
		else if( game.m_i컴AI난이도 == 1 )
			return ComAILevel1();
		return ComAILevel0();
	}
	
	public int ComAILevel0()
	{
		// A random hand index with no regard for the floor.
		return S.U.GetRandom( 0, GetClosedSlot().GetCardCount() - 1 );
	}
	
	public int ComAILevel1()
	{
		UserClosedSlot closed = GetClosedSlot();
		ArrayList<Integer> list = new ArrayList<Integer>();
		
		for( int i=0 ; i<closed.GetCardCount() ; i++ )
		{
			Card card = closed.GetCardReference( i );
			// Candidates are bonus cards and cards whose month is on the floor; with none, a
			// random card is played.
			if( card.m_bBonusPee || GetBadakSlot().FindSlotID( card.m_iCardID ) > -1 )
				list.add( i );
		}
		
		if( list.isEmpty() )
			return ComAILevel0();
		return list.get( S.U.GetRandom( 0, list.size() - 1 ) );
	}
	
	// 이 쪽 손패에서 가장 좋은 패의 번호
	public int ComAILevel2()
	{
		UserClosedSlot closed = GetClosedSlot();
		int iBest = 0;
		int iBestScore = Integer.MIN_VALUE;
		
		for( int i=0 ; i<closed.GetCardCount() ; i++ )
		{
			int iScore = fn_AI점수( closed.GetCardReference( i ) );
			// Strict greater-than keeps the earlier card on a tie.
			if( iScore > iBestScore )
			{
				iBest = i;
				iBestScore = iScore;
			}
		}
		return iBest;
	}
	
	// 보너스패 먼저, 다음은 먹는 패(많이, 좋은 패를), 먹을 게 없으면 싼 패를 버린다
	int fn_AI점수( Card card )
	{
		if( card.m_bBonusPee )
			return 1000;
		if( card.m_bBombPee )
			return 0;
		
		BadakOpenedSlot badak = GetBadakSlot();
		int iSlot = badak.FindSlotID( card.m_iCardID );
		// No match means the card is discarded, so the cheapest scores highest: a pee (-4) beats a
		// gwang (-20).
		if( iSlot < 0 )
			return -fn_패가치( card );
		
		ArrayList<Card> list = badak.m_SlotList.get( iSlot );
		// A match scores 100 plus the card's value, plus the better of two floor cards (only one
		// is taken) or the sum of one or three (all are taken). Example: a ten (8) onto a lone
		// gwang gives 100 + 8 + 20 = 128.
		int iScore = 100 + fn_패가치( card );
		int iBest = 0;
		for( Card c : list )
		{
			if( list.size() == 2 )
				iBest = Math.max( iBest, fn_패가치( c ) );
			else
				iScore += fn_패가치( c );
		}
		iScore += iBest;
		
		// One floor card and three in hand mean this play becomes a bomb.
		if( list.size() == 1 && GetClosedSlot().GetCountCompare( card.m_iCardID ) == 3 )
			iScore += 100;	// 폭탄
		return iScore;
	}
	
	int fn_패가치( Card card )
	{
		// Values: gwang 20, 고도리 ten 12, other ten 8, ribbon of a 단 set 8, other five 6, pee 4 per
		// pee point.
		if( card.m_bGwang )
			return 20;
		if( card.m_bTen )
			return card.m_bGodori ? 12 : 8;
		if( card.m_bFive )
			return ( card.m_bHongdan || card.m_bChungdan || card.m_bChodan ) ? 8 : 6;
		return 4 * card.m_iPeeScore;
	}
	
	// 팝업으로 물을지: 사람 차례이고 자동치기가 아닐 때
	boolean fn_사람선택()
	{
		return m_iUser == 1 && game.m_b자동치기 == false;
	}
	
	/******************************************************************************************/
	/*										슬롯
	/******************************************************************************************/
	UserClosedSlot GetClosedSlot()
	{
		// The slots are read from game each time, so the shared card manager's current slots are
		// always used.
		return m_iUser == 1 ? game.m_카드매니저.m_UserClosedSlot : game.m_카드매니저.m_ComClosedSlot;
	}
	
	UserOpenedSlot GetOpenedSlot()
	{
		return m_iUser == 1 ? game.m_카드매니저.m_UserOpenedSlot : game.m_카드매니저.m_ComOpenedSlot;
	}
	
	UserOpenedSlot GetOppOpenedSlot()
	{
		return m_iUser == 1 ? game.m_카드매니저.m_ComOpenedSlot : game.m_카드매니저.m_UserOpenedSlot;
	}
	
	GameManager GetOppManager()
	{
		return m_iUser == 1 ? game.m_컴게임매니저 : game.m_유저게임매니저;
	}
	
	BadakOpenedSlot GetBadakSlot()
	{
		return game.m_카드매니저.m_BadakOpenedSlot;
	}
	
	BadakClosedSlot GetPile()
	{
		return game.m_카드매니저.m_BadakClosedSlot;
	}
}
