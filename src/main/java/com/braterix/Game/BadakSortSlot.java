package com.braterix.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.braterix.Assist.S;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;

/**
 * The stage of the shuffle: the shuffled cards lie here face down, are scattered about the pile a
 * few times and are then handed, last card first, to the closed pile.
 */
public class BadakSortSlot extends CCNode
{
	/**
	 * How far, in each direction, SetRandomPosition may move a card from its place on the pile.
	 */
	public static final int				RANDOM_RANGE = 40;
	/**
	 * Rotation is in degrees, either way from upright.
	 */
	public static final int				RANDOM_ROTATION = 30;
	
	public ArrayList<Card>				m_CardList = new ArrayList<Card>();
	
	public BadakSortSlot()
	{
		setContentSize( 480.0F, 800.0F );
	}
	
	public void Init()
	{
		m_CardList.clear();
		
		removeAllChildren( true );
	}
	
	public void AddCard( Card card )
	{
		m_CardList.add(card);
		
		// Each new card is placed i * CLOSED_CARD_DEPTH from the pile point, so the stack shows
		// its depth.
		int					i = m_CardList.size() - 1;
		
		card.setRotation(0);
		card.ShowCardMiddle();
		card.HideCardShadow();
		card.ShowCardBack();
		Cocos2dManager.AddChild( this, card, BadakClosedSlot.CLOSED_CARD_X, BadakClosedSlot.CLOSED_CARD_Y - ( i * BadakClosedSlot.CLOSED_CARD_DEPTH ) );
	}
	
	// 패 섞기: 더미 주변에 흩어 놓는다
	public void SetRandomPosition()
	{
		for( Card card : m_CardList )
		{
			int				x = BadakClosedSlot.CLOSED_CARD_X + S.U.GetRandom( -RANDOM_RANGE, RANDOM_RANGE );
			int				y = BadakClosedSlot.CLOSED_CARD_Y + S.U.GetRandom( -RANDOM_RANGE, RANDOM_RANGE );
			
			Cocos2dManager.SetPosition( this, card, x, y );
			card.setRotation( S.U.GetRandom( -RANDOM_ROTATION, RANDOM_ROTATION ) );
		}
	}
	
	// 마지막 패를 꺼낸다
	public Card GetCard()
	{
		// On an empty list the index is -1 and get throws. Callers must not take more cards than
		// were added.
		int					i = m_CardList.size() - 1;
		Card				card = m_CardList.get(i);
		// The last card added is the one taken first, which reverses the order of AddCard.
		m_CardList.remove(i);
		
		// Detached without cleanup; the card keeps its position until the pile places it.
		removeChild( card, false );
		
		return card;
	}
}
