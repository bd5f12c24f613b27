/*
 * Holds one side's closed hand as a 480x800 cocos2d node and lays each card out from fixed
 * coordinate tables indexed by its position in m_CardList. m_iType picks the layout: type 1 shows
 * faces, large or miniview according to S.G.m_b유저패미니뷰모드, while type 0 shows backs in the miniview
 * row, offset by S.G.m_b컴패숨기기. Cards are placed once by AddCard; after any removal or sort,
 * ViewChange animates every remaining card to the slot matching its new list index. SetEnableCard
 * derives each card's playable and marker flags from counts in this hand and in the opened slots
 * on S.G.m_카드매니저.
 */
package com.braterix.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.braterix.Assist.S;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class UserClosedSlot extends CCNode
{	
	/**
	 * Added to the type 0 hidden-mode y: 725 - 800 + 8 = -67.
	 */
	private final int m_iComViewDepth = 8;
	private int m_iType = 0;
	
	/**
	 * Two rows 68 apart: indexes 0 to 6 at y 695, 7 to 9 at y 590; an index of 10 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final int [] X = {3,71,139,207,275,343,411,3,71,139}; //최대 10장
	public final int [] Y = {695,695,695,695,695,695,695,590,590,590};
	
	/**
	 * One row, 48 apart, for miniview and backs.
	 */
	public final int [] MX = {0,48,96,144,192,240,288,336,384,432}; //최대 10장
	public final int [] MY = {725,725,725,725,725,725,725,725,725,725};
	
	
	public ArrayList<Card> m_CardList = new ArrayList<Card>();
	
	// 0 : 컴퓨터, 1 : 사람
	public UserClosedSlot(int aType)
	{
		this.setContentSize(480, 800);
		m_iType = aType;
	}
	
	// 초기화
	public void Init()
	{
		m_CardList.clear();
		this.removeAllChildren(true);
	}
	
	// 패 추가
	public void AddCard(Card aCard)
	{
		m_CardList.add(aCard);
		// The new card is the last element, so its slot is size - 1.
		int iSlot = m_CardList.size() - 1;
		aCard.setRotation(0);
		aCard.HideCardShadow(); //그림자 가림
		
		if(m_iType == 1)
		{
			aCard.HideCardBack();
			if(S.G.m_b유저패미니뷰모드)
			{
				aCard.ShowCardMiniview();
				Cocos2dManager.AddChild(this, aCard, MX[iSlot],MY[iSlot]);				
			}
			else
			{
				aCard.ShowCardLarge();
				Cocos2dManager.AddChild(this, aCard, X[iSlot],Y[iSlot]);				
			}
		}
		else
		{
			aCard.ShowCardBack();
			aCard.ShowCardMiniview();
			if(S.G.m_b컴패숨기기)
			{
				Cocos2dManager.AddChild(this, aCard, MX[iSlot],MY[iSlot]-800 + m_iComViewDepth);		
			}
			else
			{
				Cocos2dManager.AddChild(this, aCard, MX[iSlot],0);		
			}
		}
	}
	
	public CGPoint GetAddCardPoint()
	{	
		// Uses the current size, the slot AddCard will give the next card, so a caller can move a
		// card to exactly where AddCard will place it; with 10 cards held this index is out of
		// range.
		int iSlot = m_CardList.size();
		if(m_iType == 1)
		{
			if(S.G.m_b유저패미니뷰모드)
			{
				return CGPoint.ccp(MX[iSlot],MY[iSlot]);
			}
			else
			{
				return CGPoint.ccp(X[iSlot],Y[iSlot]);
			}
		}
		else
		{
			if(S.G.m_b컴패숨기기)
			{
				return CGPoint.ccp(MX[iSlot],MY[iSlot]-800 + m_iComViewDepth);
			}
			else
			{
				return CGPoint.ccp(MX[iSlot],0);
			}
		}
	}
	
	/**
	 * Same positions as the other overload, but for any slot index.
	 */
	public CGPoint GetAddCardPoint(int aIndex)
	{	
		if(m_iType == 1)
		{
			if(S.G.m_b유저패미니뷰모드)
			{
				return CGPoint.ccp(MX[aIndex],MY[aIndex]);
			}
			else
			{
				return CGPoint.ccp(X[aIndex],Y[aIndex]);
			}
		}
		else
		{
			if(S.G.m_b컴패숨기기)
			{
				return CGPoint.ccp(MX[aIndex],MY[aIndex]-800 + m_iComViewDepth);
			}
			else
			{
				return CGPoint.ccp(MX[aIndex],0);
			}
		}
	}
	
	// 패 가져감
	public Card GetCard(int aIndex)
	{
		Card card = m_CardList.get(aIndex);
		card.ShowCardShadow();//그림자 보임
		// The card leaves the list before UpdatePosition, so the cards behind it close the gap by
		// moving to lower slots.
		m_CardList.remove(aIndex);
		removeChild(card, false);
		card.HideCardAttr();
		UpdatePosition();
		return card;
	}
	
	// 패 포지션 업데이트
	public void UpdatePosition()
	{
		ViewChange();
	}
	
	//보기 모드 변경
	public void ViewChange()
	{
		// Every move and scale below shares this duration, so all cards arrive together.
		float dur = Manager_uac8cuc784uc18dub3c4.ViewModeChange();
		
		if(m_iType == 0)
		{
			
			for(int i=0;i<m_CardList.size();i++)
			{
				Card card = m_CardList.get(i);
				if(S.G.m_b컴패숨기기)
				{
					CCMoveTo  MT = CCMoveTo.action(dur, CGPoint.ccp(MX[i], Cocos2dManager.ConvertY(this, MY[i]-800+m_iComViewDepth)));
					card.runAction(MT);
				}
				else
				{
					CCMoveTo MT = CCMoveTo.action(dur, CGPoint.ccp(MX[i], Cocos2dManager.ConvertY(this, 0)));
					card.runAction(MT);
				}
			}
		}
		else
		{
			for(int i=0;i<m_CardList.size();i++)
			{
				Card card =  m_CardList.get(i);
				
				if(S.G.m_b유저패미니뷰모드)
				{
					CCMoveTo MT = CCMoveTo.action(dur, CGPoint.ccp(MX[i], Cocos2dManager.ConvertY(this, MY[i])));
					// CCSpawn runs move and scale at once; 0.47 is the miniview scale, 0.665 the
					// large one.
					CCScaleTo ST = CCScaleTo.action(dur, 0.47f);
					CCSpawn Spawn = CCSpawn.actions(MT, ST);
					card.runAction(Spawn);
					card.CardMiniAttr();
				}
				else
				{
					CCMoveTo  MT = CCMoveTo.action(dur, CGPoint.ccp(X[i], Cocos2dManager.ConvertY(this, Y[i])));
					CCScaleTo ST = CCScaleTo.action(dur, 0.665f);
					CCSpawn    Spawn = CCSpawn.actions(MT, ST);
					card.runAction(Spawn);
					card.CardLargeAttr();
				}
			}
		}
	}
	
	
	//카드 정렬
	public void SortCard()
	{
			// Collections.sort is stable, so cards with equal m_iCardNum keep their current order.
			Collections.sort(m_CardList, new SortComp());
			
			int iCount = m_CardList.size();
			
			// Each pass pulls the front card and appends it, so after iCount passes the sorted
			// order is restored and every card is placed again at its slot; with [a,b,c], the
			// passes give [b,c,a], [c,a,b], [a,b,c].
			for(int i=0;i<iCount;i++)
			{
				Card aCard = GetCard(0);
				AddCard(aCard);	
			}
			
			UpdatePosition();
	}
	
	// 카드 갯수 반환
	public int GetCardCount()
	{
		return m_CardList.size();
	}
	
	// 같은 카드 비교
	public int GetCountCompare(int aCardID)
	{
		int iCount = 0;
		
		for(Card c : m_CardList)
		{		
			if(c.m_iCardID == aCardID)
			{
				iCount++;
			}
		}
		
		return iCount;
	}
	
	/**
	 * Returns the m_iCardNum of the first card with this ID, or 52 when none is held.
	 */
	public int GetCardNumCompare(int aCardID)
	{
		for(Card c : m_CardList)
		{		
			if(c.m_iCardID == aCardID)
			{
				return c.m_iCardNum;
			}
		}
		
		return 52;
	}
	
	/**
	 * Skips the card whose number is aCardNum, to find a different card of the same ID; 52 when
	 * there is none.
	 */
	public int GetCardNumCompare(int aCardID,int aCardNum)
	{
		for(Card c : m_CardList)
		{		
			if(c.m_iCardID == aCardID && c.m_iCardNum != aCardNum)
			{
				return c.m_iCardNum;
			}
		}
		
		return 52;
	}
	
	
	//패 정렬시 기준 비교
	private class SortComp implements Comparator<Card>
	{

		/**
		 * Ascending by m_iCardNum.
		 */
		@Override
		public int compare(Card lhs, Card rhs) {
			//CardNum기준으로 비교
			if(lhs.m_iCardNum < rhs.m_iCardNum)
			{
				return -1;
			}
			else if(lhs.m_iCardNum > rhs.m_iCardNum)
			{
				return 1;
			}
			return 0;
		}	
	}
	
	//총통 확인
	public boolean CheckChongTong()
	{
		//컴퓨터 패는 확인하지 않는다.
		if(m_iType == 0)
		{
			return false;
		}
		
		// Bonus and bomb cards are never counted; the first ID held four times is stored in S.G
		// and the search stops.
		for(Card c : m_CardList)
		{		
			if(c.m_bBonusPee == false && c.m_bBombPee == false)
			{
				if(GetCountCompare(c.m_iCardID) == 4)
				{
					S.G.m_b총통 = true;
					S.G.m_i총통카드번호 = c.m_iCardID;
					return true;
				}
			}
		}
		
		return false;
	}
	
	//패의 모든 카드 상태를 DISABLE 시킨다.
	public void SetAllCardDisable()
	{
		for(Card c : m_CardList)
		{		
			c.m_bEnable = false;
		}
	}
	
	//사람 패에서 카드 상태를 만들어 둔다.
	public void SetEnableCard()
	{
		for(Card c : m_CardList)
		{
			// These cards are always playable and get no markers; ShowCardAttr is not called for
			// them.
			if(c.m_bBonusPee || c.m_bBombPee)
			{
				c.m_bEnable = true;
				c.m_bBeginPae = false;
				c.m_bEndPae = false;
				c.m_bThreePae = false;
			}
			else
			{
				int iSameCardCount = GetCountCompare(c.m_iCardID);
				
				int iSlotID = S.G.m_카드매니저.m_BadakOpenedSlot.FindSlotID(c.m_iCardID);
	
				// Playable only when the opened slot reports a matching slot for this ID.
				if(iSlotID >-1)
				{
					c.m_bEnable = true;
				}
				else
				{
					c.m_bEnable = false;
				}
				
				//3장붙은거
				if(iSameCardCount == 3)
				{
					c.m_bThreePae = true;
				}
				else if(iSameCardCount == 4)
				{
					c.m_bThreePae = true;
				}
				else
				{
					c.m_bThreePae = false;
				}
				
				//손에 2장, 바닥에 2장 있는 카드
				if(iSameCardCount == 2)
				{
					if(S.G.m_카드매니저.m_BadakOpenedSlot.GetCardIDCount(c.m_iCardID) == 2)
					{
						c.m_bSpecialBomb = true;
					}
					else
					{
						c.m_bSpecialBomb = false;
					}
				}
				else
				{
					c.m_bSpecialBomb = false;
				}
				
				
				//start 시작패/끝패 여부 설정
				if(c.m_bEnable)
				{
					// A playable card whose ID is already in either opened slot, or that has 3 or
					// more matches on the floor, is marked as an end card; otherwise it is a begin
					// card.
					if(FindCardOpenedSlot(c.m_iCardID))
					{
						c.m_bBeginPae = false;
						c.m_bEndPae = true;
					}
					else if(S.G.m_카드매니저.m_BadakOpenedSlot.GetCardIDCount(c.m_iCardID) >=3)
					{
						c.m_bBeginPae = false;
						c.m_bEndPae = true;
					}
					else
					{
						c.m_bBeginPae = true;
						c.m_bEndPae = false;
					}
					
				}
				else
				{
					// A card that is not playable gets a marker only when two are held and its ID
					// is already opened.
					if(iSameCardCount == 2)
					{
						if(FindCardOpenedSlot(c.m_iCardID))
						{
							c.m_bBeginPae = false;
							c.m_bEndPae = true;
						}
						else
						{
							c.m_bBeginPae = false;
							c.m_bEndPae = false;
						}
					}
					else
					{
						c.m_bBeginPae = false;
						c.m_bEndPae = false;
					}
				}
				//end
				c.ShowCardAttr();
			}
		}
	}
	
	//오픈된 패에서 카드 검색
	public boolean FindCardOpenedSlot(int aCardID)
	{
		// Checks the user's opened slot first, then the computer's.
		if(S.G.m_카드매니저.m_UserOpenedSlot.FindCard(aCardID))
		{
			return true;
		}
		else if(S.G.m_카드매니저.m_ComOpenedSlot.FindCard(aCardID))
		{
			return true;
		}
		return false;
	}
	
	
	/**
	 * Unlike GetCard, leaves the card in the list and on the node.
	 */
	public Card GetCardReference(int aIndex)
	{
		// aIndex is used as a list index, not matched against m_iCardID.
		return m_CardList.get(aIndex);
	}

	//클릭한 카드 확인
	public int TouchCheck(float aX,float aY)
	{
		// Returns the first slot whose card reports the hit, or -1 when none does.
		for(int i=0;i<m_CardList.size();i++)
		{
			if(m_CardList.get(i).TouchCheck(aX,aY))
			{
			return i;
			}
		}
		return -1;
	}

	
	public Card GetCardByCardID(int aCardID)
	{
		for(Card c : m_CardList)
		{		
			if(c.m_iCardID == aCardID)
			{
				c.ShowCardShadow();//그림자 보임
				// Removing inside the for-each is fine only because the method returns at once,
				// before the iterator advances; null is returned when no card matches.
				m_CardList.remove(c);
				removeChild(c, false);
				c.HideCardAttr();
				UpdatePosition();
				return c;
			}
		}
		
		return null;
	}
}
