/*
 * Runs the pre-round card animation as a chain of cocos2d action sequences: three random
 * repositionings of the sort slot, a move into a stacked pile, a transfer into the closed slot,
 * then dealing in rounds to the opened slot, the com closed slot and the user closed slot before
 * ending. Each step schedules the next by passing a method name to CCCallFunc, so control moves
 * from method to method through these strings rather than through direct calls. S.G.m_i현재게임선
 * decides the dealing order, and the three counters give each dealt card its target index. Card
 * flights are separate effects started with Effect.Start, and their listeners place each card into
 * its slot when the flight completes.
 */
package com.braterix.Effect_Pae;

import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Game.BadakClosedSlot;
import com.braterix.Game.BadakOpenedSlot;
import com.braterix.Game.BadakSortSlot;
import com.braterix.Game.Card;
import com.braterix.Game.UserClosedSlot;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCRotateTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

public class Effect_ud328ub3ccub9acuae30 extends Effect_Base
{
	/**
	 * The slot references are read from S.G.m_카드매니저 once, when the effect is constructed, and the
	 * effect works on those objects for its whole run.
	 */
	BadakSortSlot							m_BadakSortSlot = S.G.m_카드매니저.m_BadakSortSlot;
	BadakClosedSlot							m_BadakClosedSlot = S.G.m_카드매니저.m_BadakClosedSlot;
	BadakOpenedSlot							m_BadakOpenedSlot = S.G.m_카드매니저.m_BadakOpenedSlot;
	UserClosedSlot							m_UserClosedSlot = S.G.m_카드매니저.m_UserClosedSlot;
	UserClosedSlot							m_ComClosedSlot = S.G.m_카드매니저.m_ComClosedSlot;
	
	/**
	 * These are running counts of cards dealt to each destination. Each is post-incremented as a
	 * card is sent, so it holds the next card's index. Over a full run the badak count reaches 8,
	 * and the user and com counts each reach 10.
	 */
	int										m_iBadakCard = 0;
	int										m_iUserCard = 0;
	int										m_iComCard = 0;
	
	/**
	 * When true, UserCardGet deals item cards from m_CardItemList instead of the top closed card.
	 */
	boolean									m_bItemBonusPee = false;
	
	/**
	 * This is the delay between consecutive deals, read once at construction.
	 */
	float									m_SendSpeed = Manager_uac8cuc784uc18dub3c4.GameReadyCardSend();
	
	public Effect_ud328ub3ccub9acuae30( Listener listener )
	{
		m_Listener = listener;
	}
	
	@Override
	public void onPause()
	{
		// This pauses only this node's own sequence. Card flights started through Effect.Start run
		// as their own effects.
		if( m_bStart == true )
		{
			pauseSchedulerAndActions();
		}
	}
	
	@Override
	public void onResume()
	{
		if( m_bStart == true )
		{
			resumeSchedulerAndActions();
		}
	}	

	@Override
	public void onStart()
	{
		super.onStart();
		
		BadakCardSort();
	}
	
	public void BadakCardSort()
	{
		// CCCallFunc resolves its target method by name at runtime, so renaming any method named
		// in these strings breaks the chain without a compile error.
		String					end = "BadakClosedCardGet";
		
		CCDelayTime				delay = CCDelayTime.action( Manager_uac8cuc784uc18dub3c4.GameReadySortDelay() );
		CCCallFunc				callback = CCCallFunc.action( this, "BadakRandomPosition" );
		CCCallFunc				movecallback = CCCallFunc.action( this, "BadakCardMove" );
		CCCallFunc				endcallback = CCCallFunc.action( this, end );		
		
		// The sequence runs three repositionings, then the move into the pile, then the transfer,
		// with the same sort delay between each step.
		CCSequence				action = CCSequence.actions( callback, delay, callback, delay, callback, delay, movecallback, delay, endcallback );
		
		runAction( action );
	}
	
	public void BadakRandomPosition()
	{
		SoundPlayManager.fn_패_돌리기();
		
		m_BadakSortSlot.SetRandomPosition();
	}
	
	public void BadakCardMove()
	{		
		SoundPlayManager.fn_패_돌리기();
		
		Card				card;
		
		int size = m_BadakSortSlot.m_CardList.size();
		for( int i=0 ; i<size ; i++ )
		{
			card = m_BadakSortSlot.m_CardList.get(i);
			
			// Card i is stacked at y = CLOSED_CARD_Y - i * CLOSED_CARD_DEPTH, the same offset
			// BadakClosedSlot.AddCard gives the i-th card. For example, i = 2 gives 312 - 6 = 306
			// before ConvertY. The inherited m_x and m_y serve only as scratch here.
			m_x = BadakClosedSlot.CLOSED_CARD_X;
			m_y = Cocos2dManager.ConvertY( this, BadakClosedSlot.CLOSED_CARD_Y - i * BadakClosedSlot.CLOSED_CARD_DEPTH );
			
			float					speed = Manager_uac8cuc784uc18dub3c4.GameReadyBadakCardMove();
			CCMoveTo				moveTo = CCMoveTo.action( speed, CGPoint.ccp( m_x, m_y ) );
			// Rotation animates to 0 alongside the move, so the pile ends up straight.
			CCRotateTo				rotateTo = CCRotateTo.action( speed, 0 );
			CCSpawn					spawn = CCSpawn.actions( moveTo, rotateTo );
			
			card.runAction( spawn );
		}
	}
	
	public void BadakClosedCardGet()
	{
		// SortSlot -> ClosedSlot
		Card					card;
		
		// The count is read once before the loop, so exactly the starting number of cards is
		// pulled from the sort slot.
		int size = m_BadakSortSlot.m_CardList.size();
		for( int i=0 ; i<size ; i++ )
		{			
			card = m_BadakSortSlot.GetCard();
			m_BadakClosedSlot.AddCard(card);
		}
		
		// This is called directly rather than through an action, so dealing starts as soon as the
		// pile is built.
		BadakFirst();
	}
	
	public void BadakFirst()
	{
		S.G.TestCardShuffle();
		
		String					end = "ComFirst";
		// With m_i현재게임선 == 0, the full order is BadakFirst, UserFirst, ComFirst, BadakSecond,
		// UserSecond, ComSecond, ReadyEnd. Otherwise Com and User swap places in both rounds. Each
		// Badak step sends 4 cards, and each User or Com step sends 5.
		if( S.G.m_i현재게임선 == 0 )
		{
			end = "UserFirst";
		}
		
		CCDelayTime				delay = CCDelayTime.action(m_SendSpeed);
		CCCallFunc				callback = CCCallFunc.action( this, "BadakCardGet" );
		CCCallFunc				endcallback = CCCallFunc.action( this, end );
		
		CCSequence				action = CCSequence.actions( callback, delay, callback, delay, callback, delay, callback, delay, endcallback );
		
		runAction( action );
	}
	
	public void BadakSecond()
	{
		String					end = "ComSecond";
		if( S.G.m_i현재게임선 == 0 )
		{
			end = "UserSecond";
		}
		
		CCDelayTime				delay = CCDelayTime.action(m_SendSpeed);
		CCCallFunc				callback = CCCallFunc.action( this, "BadakCardGet" );
		CCCallFunc				endcallback = CCCallFunc.action( this, end );
		
		CCSequence				action = CCSequence.actions( callback, delay, callback, delay, callback, delay, callback, delay, endcallback );
		
		runAction( action );
	}
	
	public void BadakCardGet()
	{	
		final Card				card = m_BadakClosedSlot.GetCard();
		// The slot index runs 0 to 3 in the first round and 4 to 7 in the second. It is captured
		// as final so the listener adds the card at the index it was sent to, even though the
		// counter moves on before the flight ends.
		final int				slot = m_iBadakCard++;
		SoundPlayManager.fn_패_이동();
		Effect.Start( new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9( card, slot, new Listener(){
			public void onComplete()
			{
				m_BadakOpenedSlot.AddCard(card, slot);
			}
		}));
	}
	
	
	public void ComFirst()
	{
		String					end = "UserFirst";
		if( S.G.m_i현재게임선 == 0 )
		{
			end = "BadakSecond";
		}
		
		CCDelayTime				delay = CCDelayTime.action(m_SendSpeed);
		CCCallFunc				callback = CCCallFunc.action( this, "ComCardGet" );
		CCCallFunc				endcallback = CCCallFunc.action( this, end );
		
		CCSequence				action = CCSequence.actions( callback, delay, callback, delay, callback, delay, callback, delay, callback, delay, endcallback );
		
		runAction( action );
	}
	
	public void ComSecond()
	{
		String					end = "UserSecond";
		if( S.G.m_i현재게임선 == 0 )
		{
			end = "ReadyEnd";
		}
		
		CCDelayTime				delay = CCDelayTime.action(m_SendSpeed);
		CCCallFunc				callback = CCCallFunc.action( this, "ComCardGet" );
		CCCallFunc				endcallback = CCCallFunc.action( this, end );
		
		CCSequence				action = CCSequence.actions( callback, delay, callback, delay, callback, delay, callback, delay, callback, delay, endcallback );
		
		runAction( action );
	}
	
	public void ComCardGet()
	{
		final Card				card = m_BadakClosedSlot.GetCard();
		// The target point is taken for the pre-increment index, so it points where this card will
		// sit once AddCard runs at the end of the flight.
		CGPoint					point = m_ComClosedSlot.GetAddCardPoint(m_iComCard++);
		Effect.Start( new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9( card, point, new Listener(){
			public void onComplete()
			{
				m_ComClosedSlot.AddCard( card );
			}
		} ) );
	}
	
	
	public void UserFirst()
	{
		String					end = "BadakSecond";
		if( S.G.m_i현재게임선 == 0 )
		{
			end = "ComFirst";
		}
		
		CCDelayTime				delay = CCDelayTime.action(m_SendSpeed);
		CCCallFunc				callback = CCCallFunc.action( this, "UserCardGet" );
		CCCallFunc				endcallback = CCCallFunc.action( this, end );
		
		CCSequence				action = CCSequence.actions( callback, delay, callback, delay, callback, delay, callback, delay, callback, delay, endcallback );
		
		runAction( action );		
	}
	
	public void UserSecond()
	{
		String					end = "ReadyEnd";
		if( S.G.m_i현재게임선 == 0 )
		{
			end = "ComSecond";
		}
		
		CCDelayTime				delay = CCDelayTime.action(m_SendSpeed);
		CCCallFunc				callback = CCCallFunc.action( this, "UserCardGet" );
		CCCallFunc				endcallback = CCCallFunc.action( this, end );
		
		CCSequence				action = CCSequence.actions( callback, delay, callback, delay, callback, delay, callback, delay, callback, delay, endcallback );
		
		runAction( action );
	}
	
	public void UserCardGet()
	{
		Card			tempcard;
		
		// 보너스 피를 가지고 있는가?
		if( m_bItemBonusPee == true )
		{
			// m_iUserCard is still the pre-increment index here, so 8 means the ninth card dealt
			// to the user, which takes item card 0. Every other user card takes item card 1.
			if( m_iUserCard == 8 )
			{
				tempcard = m_BadakClosedSlot.m_CardItemList.get( 0 );
				// Pushing the item card onto the pile and popping it again gives it the same reset
				// as a normal draw. AddCard clears its rotation and shows its back, and GetCard
				// shows its shadow and detaches it.
				m_BadakClosedSlot.AddCard( tempcard );
				tempcard = m_BadakClosedSlot.GetCard();
			}
			else
			{
				tempcard = m_BadakClosedSlot.m_CardItemList.get( 1 );
				m_BadakClosedSlot.AddCard( tempcard );
				tempcard = m_BadakClosedSlot.GetCard();
			}
		}
		else
		{
			tempcard = m_BadakClosedSlot.GetCard();
		}
		
		final Card				card = tempcard;
		
		CGPoint					point = m_UserClosedSlot.GetAddCardPoint(m_iUserCard++);
		Effect.Start( new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9( card, point, new Listener(){
			public void onComplete()
			{
				m_UserClosedSlot.AddCard( card );
			}
		} ) );
	}
	
	public void ReadyEnd()
	{
		// In this class, only ReadyEnd names onEnd, after this final delay.
		CCDelayTime				delay = CCDelayTime.action( Manager_uac8cuc784uc18dub3c4.GameReadyEnd() );
		CCCallFunc				callback = CCCallFunc.action( this, "onEnd" );
		CCSequence				action = CCSequence.actions( delay, callback );
			
		runAction( action );
	}

}
