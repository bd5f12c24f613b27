/*
 * Holds the face-down draw pile as a stack drawn as a column of cards that steps down the screen.
 * The constructor creates cards 1 to 51 once. ShuffleCard resets and shuffles them into a sort
 * slot, AddCard pushes cards onto m_CardList, and GetCard pops the top one. Item cards in
 * m_CardItemList are reset on each shuffle but are not shuffled into the deck here.
 */
package com.braterix.Game;

import com.vallenix.Manager.Cocos2dManager;

import java.util.ArrayList;
import java.util.Collections;

import org.cocos2d.nodes.CCNode;

public class BadakClosedSlot extends CCNode
{
	public static final int				CLOSED_CARD_DEPTH = 3;
	public static final int				CLOSED_CARD_X = 208;
	public static final int				CLOSED_CARD_Y = 312;
	
	public ArrayList<Card>				m_CardLoadList = new ArrayList<Card>();
	public ArrayList<Card>				m_CardItemList = new ArrayList<Card>(); //아이템 카드를 따로 보관하여 가지고 놀게 된다.
	public ArrayList<Card>				m_CardList = new ArrayList<Card>();
	
	public BadakClosedSlot()
	{
		setContentSize( 480.0F, 800.0F );
		
		// The loop yields cards 1 to 48, and cards 49 to 51 are added after it, so the load list
		// always holds 51 cards.
		for( int i=1 ; i<49 ; i++ )
		{
			m_CardLoadList.add( new Card(i) );
		}
		
		m_CardLoadList.add( new Card(49));
		m_CardLoadList.add( new Card(50));
		m_CardLoadList.add( new Card(51));
	}
	
	public void Init()
	{
		// Only m_CardList and the children are cleared. The load and item lists keep their cards
		// for the next shuffle.
		m_CardList.clear();
		
		removeAllChildren( true );
	}
	
	public void ShuffleCard( BadakSortSlot sortslot )
	{
		// m_CardList is left untouched here; the shuffled deck reaches this slot only through the
		// sort slot.
		ArrayList<Card>			shuffleList = new ArrayList<Card>();
		
		// 아이템 세팅
		for( Card card : m_CardItemList )
		{
			card.Init();
		}
		
		// 카드 세팅
		for( Card card : m_CardLoadList )
		{
			card.Init();
			shuffleList.add(card);
		}
		
		Collections.shuffle( shuffleList );
		
		for( Card card : shuffleList )
		{
			sortslot.AddCard( card );
		}
	}
	
	public void AddCard( Card card )
	{
		m_CardList.add(card);
		
		// Position comes from the card's index in the stack: the n-th card sits at y = 312 - 3 *
		// (n - 1), so the tenth card is at 285.
		int					i = m_CardList.size() - 1;
		
		int					x = CLOSED_CARD_X;
		int					y = CLOSED_CARD_Y - ( i * CLOSED_CARD_DEPTH );
		
		card.setRotation(0);
		card.ShowCardMiddle();
		card.HideCardShadow();
		card.ShowCardBack();
		Cocos2dManager.AddChild( this, card, x, y );
	}
	
	public void ResetAttr()
	{
		for( int i=0 ; i<m_CardList.size() ; i++ )
		{
			Card				card = m_CardList.get(i);
			
			int					x = CLOSED_CARD_X;
			int					y = CLOSED_CARD_Y - ( i * CLOSED_CARD_DEPTH );
			
			card.setRotation(0);
			card.ShowCardMiddle();
			card.HideCardShadow();
			card.ShowCardBack();
			Cocos2dManager.SetPosition(this, card, x, y );
		}
	}
	
	public Card GetCard()
	{
		Card				card;
		
		if( m_CardList.size() == 0 )
		{
			card = null;
		}
		else
		{
			// The draw comes from the end of the list, which is the last card added and the one
			// placed lowest.
			int				i = ( m_CardList.size() - 1 );
			card = m_CardList.get(i);
			card.ShowCardShadow();
			m_CardList.remove(i);
			
			// The card is detached without cleanup, so its actions survive and it can be added to
			// another node at once.
			removeChild( card, false );
		}
		
		return card;
	}
	
	public float GetFinalCardY()
	{
		// On an empty pile, i is -1 and get throws, so this must be called only while cards
		// remain.
		int					i = m_CardList.size() - 1;
		
		return m_CardList.get(i).getPosition().y;
	}
}
