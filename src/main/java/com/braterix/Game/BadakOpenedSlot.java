package com.braterix.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.braterix.Assist.S;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * The floor: twelve slots, each holding the cards of one month stacked with a small offset. A
 * bonus card keeps a slot to itself until SearchBonusCard takes it off.
 */
public class BadakOpenedSlot extends CCNode
{
	public static final int				SLOT_COUNT = 12;
	
	/**
	 * Each card stacked on a slot is drawn this many units right of and below the one beneath it.
	 */
	public static final int				DRAW_DEPTH = 4;
	
	// 0~3 윗줄, 4~7 아랫줄, 8~11 가운데줄(더미 양옆). 패돌리기는 0~7 을 채운다.
	// The rows lie between the computer's box (y 94) and the user's box (y 510), left and right of
	// the pile at x 208.
	public final int [] X = {40,126,290,376, 40,126,290,376, 40,126,290,376};
	/**
	 * X and Y are indexed by slot number, so both must keep SLOT_COUNT entries.
	 */
	public final int [] Y = {176,176,176,176, 400,400,400,400, 288,288,288,288};
	
	public ArrayList<ArrayList<Card>>	m_SlotList = new ArrayList<ArrayList<Card>>();
	
	public BadakOpenedSlot()
	{
		setContentSize( 480.0F, 800.0F );
		
		for( int i=0 ; i<SLOT_COUNT ; i++ )
		{
			// Every slot list exists from construction, and Init clears the lists instead of
			// replacing them. So get(i) for 0 to 11 never returns null.
			m_SlotList.add( new ArrayList<Card>() );
		}
	}
	
	public void Init()
	{
		for( ArrayList<Card> list : m_SlotList )
		{
			list.clear();
		}
		
		removeAllChildren( true );
	}
	
	// 정해진 슬롯에 패 추가 (패돌리기)
	public void AddCard( Card card, int iSlot )
	{
		// iSlot must be 0 to 11. The -1 that FindSlot returns when all twelve slots are taken
		// would make get throw here.
		ArrayList<Card>		list = m_SlotList.get(iSlot);
		list.add(card);
		
		// The index is taken after adding. For example, the third card of slot 0 is index 2 and
		// lands at (40+8, 176+8) = (48, 184).
		CGPoint				point = GetCardPoint( iSlot, list.size() - 1 );
		
		card.setRotation(0);
		card.ShowCardMiddle();
		card.HideCardShadow();
		card.HideCardBack();
		Cocos2dManager.AddChild( this, card, point.x, point.y );
	}
	
	// 같은 월의 슬롯, 없으면 빈 슬롯에 패 추가
	public void AddCard( Card card )
	{
		AddCard( card, FindSlot(card) );
	}
	
	/**
	 * The slot AddCard(card) will use: the one holding the card's month, otherwise the first empty
	 * one. A bonus card always takes an empty slot.
	 */
	public int FindSlot( Card card )
	{
		if( card.m_bBonusPee == false )
		{
			int				iSlot = FindSlotID( card.m_iCardID );
			if( iSlot > -1 )
			{
				return iSlot;
			}
		}
		
		for( int i=0 ; i<SLOT_COUNT ; i++ )
		{
			if( m_SlotList.get(i).size() == 0 )
			{
				return i;
			}
		}
		
		return -1;
	}
	
	// 해당 월의 슬롯 번호, 없으면 -1
	public int FindSlotID( int iCardID )
	{
		for( int i=0 ; i<SLOT_COUNT ; i++ )
		{
			ArrayList<Card>	list = m_SlotList.get(i);
			// Only the bottom card is compared, so a slot must hold a single month. Bonus cards
			// have month 13 and never match 1 to 12.
			if( list.size() > 0 && list.get(0).m_iCardID == iCardID )
			{
				return i;
			}
		}
		
		return -1;
	}
	
	// 바닥에 있는 해당 월의 패 갯수
	public int GetCardIDCount( int iCardID )
	{
		int					iCount = 0;
		
		for( ArrayList<Card> list : m_SlotList )
		{
			for( Card c : list )
			{
				if( c.m_iCardID == iCardID )
				{
					iCount++;
				}
			}
		}
		
		return iCount;
	}
	
	public int GetCardCount( int iSlot )
	{
		return m_SlotList.get(iSlot).size();
	}
	
	public int GetSlotX( int iSlot )
	{
		return X[iSlot];
	}
	
	public int GetSlotY( int iSlot )
	{
		return Y[iSlot];
	}
	
	// 맨 위 패의 오프셋
	public int GetDrawDepth( int iSlot )
	{
		int					iCount = m_SlotList.get(iSlot).size();
		
		// For example, three cards give (3-1)*4 = 8, and an empty slot gives 0.
		return iCount > 0 ? ( iCount - 1 ) * DRAW_DEPTH : 0;
	}
	
	// 슬롯에 다음 패가 놓일 자리
	public CGPoint GetAddCardPoint( int iSlot )
	{
		return GetCardPoint( iSlot, m_SlotList.get(iSlot).size() );
	}
	
	private CGPoint GetCardPoint( int iSlot, int iIndex )
	{
		return CGPoint.ccp( X[iSlot] + iIndex * DRAW_DEPTH, Y[iSlot] + iIndex * DRAW_DEPTH );
	}
	
	public void UpdatePosition( int iSlot )
	{
		ArrayList<Card>		list = m_SlotList.get(iSlot);
		
		for( int i=0 ; i<list.size() ; i++ )
		{
			CGPoint			point = GetCardPoint( iSlot, i );
			Cocos2dManager.SetPosition( this, list.get(i), point.x, point.y );
		}
	}
	
	/**
	 * After the deal each card has a slot of its own: the cards of one month are gathered into the
	 * first slot that holds it. Bonus cards stay where they are.
	 */
	public void InitSlotCardArrange()
	{
		for( int i=0 ; i<SLOT_COUNT ; i++ )
		{
			ArrayList<Card>	list = m_SlotList.get(i);
			// Gathering is keyed on the bottom card. A slot holding a bonus card is skipped, so it
			// is never merged into.
			if( list.size() == 0 || list.get(0).m_bBonusPee )
			{
				continue;
			}
			
			for( int j=i+1 ; j<SLOT_COUNT ; j++ )
			{
				ArrayList<Card>	other = m_SlotList.get(j);
				// Later slots are emptied, not removed, so the slot numbers stay fixed.
				if( other.size() > 0 && other.get(0).m_iCardID == list.get(0).m_iCardID )
				{
					list.addAll(other);
					other.clear();
				}
			}
			
			UpdatePosition(i);
		}
	}
	
	// 바닥의 보너스 패를 꺼낸다. 없으면 null
	public Card SearchBonusCard()
	{
		for( int i=0 ; i<SLOT_COUNT ; i++ )
		{
			ArrayList<Card>	list = m_SlotList.get(i);
			for( Card card : list )
			{
				if( card.m_bBonusPee )
				{
					// Removing while iterating is safe here only because the method returns right
					// after.
					list.remove(card);
					card.ShowCardShadow();
					// Detached without cleanup, because the caller moves it on.
					removeChild( card, false );
					UpdatePosition(i);
					return card;
				}
			}
		}
		
		return null;
	}
	
	// 먹은 패를 바닥에서 뗀다 (GameManager)
	public void RemoveCard( Card card )
	{
		for( int i=0 ; i<SLOT_COUNT ; i++ )
		{
			if( m_SlotList.get(i).remove(card) )
			{
				card.ShowCardShadow();
				// As in SearchBonusCard, the card is detached but kept for the caller. A card that
				// is on no slot is ignored.
				removeChild( card, false );
				UpdatePosition(i);
				return;
			}
		}
	}
	
	// 바닥 전체 패 갯수 (싹쓸 확인)
	public int GetAllCardCount()
	{
		int					iCount = 0;
		
		for( ArrayList<Card> list : m_SlotList )
		{
			iCount += list.size();
		}
		
		return iCount;
	}
	
	//총통 확인 (바닥에 같은 월 4장)
	public boolean CheckChongTong()
	{
		// Only months 1 to 12 are checked, so bonus cards (13) never count. Only the first month
		// found with four cards is recorded.
		for( int iCardID=1 ; iCardID<=12 ; iCardID++ )
		{
			if( GetCardIDCount(iCardID) == 4 )
			{
				S.G.m_b총통 = true;
				S.G.m_i총통카드번호 = iCardID;
				return true;
			}
		}
		
		return false;
	}
}
