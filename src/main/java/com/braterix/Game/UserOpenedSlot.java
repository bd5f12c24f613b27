package com.braterix.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.braterix.Assist.S;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class UserOpenedSlot extends CCNode 
{
	/**
	 * Left x of each group's stack; each further card in a row shifts right by DEPTH pixels, so
	 * the cards overlap.
	 */
	public final int GWANG_X						= 7;
	public final int TEN_X							= 95;
	public final int FIVE_X							= 211;
	public final int PEE_X							= 327;
	/**
	 * Row heights for player type 1; any other type uses the COM_Y rows, which are only 11 pixels
	 * apart.
	 */
	public final int USER_Y1						= 590;
	public final int USER_Y2						= 659;	
	public final int USER_Y3						= 728;
	public final int COM_Y1							= 0;
	public final int COM_Y2							= 11;	
	public final int COM_Y3							= 22;	
	public final int DEPTH							= 14;
	
	/**
	 * Row heights picked once in the constructor from m_iType and shared by GetAddCardPoint and
	 * every UpdatePosition method.
	 */
	private int m_y1,m_y2,m_y3;
	public ArrayList<Card>  m_GwangCardList					= new ArrayList<Card>();
	public ArrayList<Card>  m_TenCardList					= new ArrayList<Card>();
	public ArrayList<Card>  m_FiveCardList					= new ArrayList<Card>();
	public ArrayList<Card>  m_PeeCardList					= new ArrayList<Card>();
	/**
	 * 1 selects the USER rows and the user-side manager; any other value selects the COM ones.
	 */
	private int m_iType;

	/**
	 * Per-group points last written by SetScoreInfo; AddCard reads a group's value before and
	 * after rescoring.
	 */
	public int m_iGwangScore;
	public int m_iTenScore;
	public int m_iFiveScore;
	public int m_iPeeScore;
	
	/**
	 * m_iTenCount and m_iFiveCount count cards, but m_iPeeCount sums each pee card's m_iPeeScore,
	 * so a card worth 2 adds 2.
	 */
	public int m_iTenCount;
	public int m_iFiveCount;
	public int m_iPeeCount;
	/**
	 * Text of the counts, shown on the last card of the pee, five and ten groups.
	 */
	private String m_sTenCount;
	private String m_sFiveCount;
	private String m_sPeeCount;

	public UserOpenedSlot( int iPlayerType ) 
	{		
		setContentSize( 480, 800 );
		m_iType	= iPlayerType;
		
		if(	m_iType == 1 )
		{
			m_y1	= USER_Y1;
			m_y2	= USER_Y2;		
			m_y3	= USER_Y3;
		}
		else
		{
			m_y1	= COM_Y1;
			m_y2	= COM_Y2;		
			m_y3	= COM_Y3;
		}
		
	}
	public void Init( )	
	{
		// Score fields are not reset here; they keep their old values until the next SetScoreInfo.
		m_GwangCardList.clear();
		m_TenCardList.clear();
		m_FiveCardList.clear();
		m_PeeCardList.clear();
		removeAllChildren(true);
		m_iTenCount		= 0;
		m_iFiveCount	= 0;
		m_iPeeCount		= 0;
	}
	
	//get card point on add
	public CGPoint GetAddCardPoint( Card newCard )
	{
		// Uses the group's size before the card is added. Gwang rows hold 3, ten and five rows 5,
		// pee rows 8; with 10 pee cards, 10%8 = 2 gives x = 2*14+327 = 355 on m_y2. A card with no
		// group flag gets null.
		CGPoint ptDest		= null;
		
		if(newCard.m_bGwang)
		{
			int cardCount			= m_GwangCardList.size();
			if( cardCount < 3 )
			{
				ptDest = CGPoint.ccp( (cardCount * DEPTH) + GWANG_X, m_y1 ); 
			}			
			else
			{
				ptDest = CGPoint.ccp( ( (cardCount%3) * DEPTH) + GWANG_X, m_y2 ); 
			}
		}
		else if(newCard.m_bTen)
		{
			int cardCount			= m_TenCardList.size();
			if( cardCount < 5 )
			{
				ptDest = CGPoint.ccp( (cardCount * DEPTH) + TEN_X, m_y1 ); 
			}			
			else
			{
				ptDest = CGPoint.ccp( ( (cardCount%5) * DEPTH) + TEN_X, m_y2 ); 
			}
		}
		else if(newCard.m_bFive)
		{
			int cardCount			= m_FiveCardList.size();
			if( cardCount < 5 )
			{
				ptDest = CGPoint.ccp( (cardCount * DEPTH) + FIVE_X, m_y1 ); 
			}			
			else
			{
				ptDest = CGPoint.ccp( ( (cardCount%5) * DEPTH) + FIVE_X, m_y2 ); 
			}
		}
		else if(newCard.m_bPee)
		{
			int cardCount			= m_PeeCardList.size();
			if( cardCount < 8 )
			{
				ptDest = CGPoint.ccp( (cardCount * DEPTH) + PEE_X, m_y1 ); 
			}			
			else if( cardCount < 16 )
			{
				ptDest = CGPoint.ccp( ( (cardCount%8) * DEPTH) + PEE_X, m_y2 ); 
			}
			else
			{
				// From the 17th pee card on, every card stays on the third row while x still wraps
				// by %8, so the 25th card lands on the 17th's x.
				ptDest = CGPoint.ccp( ( (cardCount%8) * DEPTH) + PEE_X, m_y3 ); 
			}
		}
		
		
		return ptDest;		
	}
	
	/**
	 * Places each card by its index with the same layout as GetAddCardPoint, so after a removal
	 * the later cards close the gap; the fourth and fifth cards go to x 7 and 21 on m_y2.
	 */
	public void UpdatePositionGwang( )	
	{
		Card card;

		for(int i=0; i < m_GwangCardList.size(); i++)
		{
			card	= m_GwangCardList.get(i);
			if( i < 3 )
			{
				Cocos2dManager.SetPosition( this, card, (i * DEPTH) + GWANG_X, m_y1 );
			}
			else
			{
				Cocos2dManager.SetPosition( this, card, ((i%3) * DEPTH) + GWANG_X, m_y2 );
			}
		}
	}

	public void UpdatePositionTen( )	
	{
		Card card;

		for(int i=0; i < m_TenCardList.size(); i++)
		{
			card	= m_TenCardList.get(i);
			if( i < 5 )
			{
				Cocos2dManager.SetPosition( this, card, (i * DEPTH) + TEN_X, m_y1 );
			}
			else
			{
				Cocos2dManager.SetPosition( this, card, ((i%5) * DEPTH) + TEN_X, m_y2 );
			}
		}
	}
	public void UpdatePositionFive( )	
	{
		Card card;

		for(int i=0; i < m_FiveCardList.size(); i++)
		{
			card	= m_FiveCardList.get(i);
			if( i < 5 )     //5개 미만일때는 상단에 놓고
			{
				Cocos2dManager.SetPosition( this, card, (i * DEPTH) + FIVE_X, m_y1 );
			}
			else //5개 이상일때는 하단에 놓고
			{
				Cocos2dManager.SetPosition( this, card, ((i%5) * DEPTH) + FIVE_X, m_y2 );
			}
		}
	}
	/**
	 * Three rows of 8; indices 8 to 15 go on m_y2 and 16 or more on m_y3.
	 */
	public void UpdatePositionPee( )	
	{
		Card card;
		for(int i=0; i < m_PeeCardList.size(); i++)
		{
			card	= m_PeeCardList.get(i);
			if( i < 8 )     //8개 미만일때는 상단에 놓고
			{
				Cocos2dManager.SetPosition( this, card, (i * DEPTH) + PEE_X, m_y1 );
			}
			else if(i < 16)
			{
				Cocos2dManager.SetPosition( this, card, ((i%8) * DEPTH) + PEE_X, m_y2 );
			}
			else //16개 이상일때는 하단에 놓고
			{
				Cocos2dManager.SetPosition( this, card, ((i%8) * DEPTH) + PEE_X, m_y3 );
			}
		}
	}
	
	/**
	 * Resets the card's rotation and face for the small view, attaches it to this node, files it
	 * into the first group whose flag is set (gwang, ten, five, pee, in that order) and rescores.
	 * A card with none of the flags is attached but kept in no list, so the Find methods do not
	 * see it.
	 */
	public void	AddCard( Card card )
	{
		GetAddCardPoint( card );
		int iAddScore	= 0;
		
		card.setRotation( 0 );

		card.ShowCardSmall();
		card.HideCardShadow();
		card.HideCardBack();
		
		//어짜피 논리적인 위치에는 없기 때문에.. add,update 를 위해서 좀 빼준다..ㅠㅠ
		Cocos2dManager.AddChild( this, card, -200, -200 );

		//Add Card(Point) + update position
		if( card.m_bGwang )
		{
			// Group score before this card, compared after SetScoreInfo to get the gain.
			iAddScore		= m_iGwangScore;
			m_GwangCardList.add( card );

			UpdatePositionGwang();
		}
		else if( card.m_bTen )
		{
			iAddScore		= m_iTenScore;
			m_TenCardList.add( card );
			UpdatePositionTen();	
													
			// When the captured card carries the matching flag, the opposing side's sprite is
			// hidden.
			fn_고도리비상해제체크( card );                       
		}
		else if( card.m_bFive )
		{
			iAddScore		= m_iFiveScore;
			m_FiveCardList.add( card );
			UpdatePositionFive();		
			
			fn_홍단비상해제체크( card );                       
			fn_청단비상해제체크( card );                       
			fn_초단비상해제체크( card );                       
		}
		else if( card.m_bPee )
		{
			iAddScore		= m_iPeeScore;
			m_PeeCardList.add( card );
			UpdatePositionPee();
		}
		
		// Runs after the list changes so the new card is counted and can carry the group label.
		SetScoreInfo();
		
		//score gained by this card (not used further)
		if ( card.m_bGwang )			iAddScore	= m_iGwangScore - iAddScore;
		else if ( card.m_bTen )			iAddScore	= m_iTenScore - iAddScore;
		else if ( card.m_bFive )		iAddScore	= m_iFiveScore - iAddScore;
		else if ( card.m_bPee )			iAddScore	= m_iPeeScore - iAddScore;
	}
	
	/**
	 * Matches by m_iCardID across all four lists; true on the first hit.
	 */
	public boolean FindCard( int iCardID )
	{
		for(Card stCard : m_PeeCardList)
		{
			if( stCard.m_iCardID == iCardID )
			{
				return true;
			}
		}
		
		for(Card stCard : m_FiveCardList)
		{
			if( stCard.m_iCardID == iCardID )
			{
				return true;
			}
		}
		
		for(Card stCard : m_TenCardList)
		{
			if( stCard.m_iCardID == iCardID )
			{
				return true;
			}
		}
	
		for(Card stCard : m_GwangCardList)
		{
			if( stCard.m_iCardID == iCardID )
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same search by m_iCardNum; true on the first card with that number.
	 */
	public boolean FindCardByCardNum( int iCardNum )
	{
		for(Card stCard : m_PeeCardList)
		{
			if( stCard.m_iCardNum == iCardNum )
			{
				return true;
			}
		}
		
		for(Card stCard : m_FiveCardList)
		{
			if( stCard.m_iCardNum == iCardNum )
			{
				return true;
			}
		}
		
		for(Card stCard : m_TenCardList)
		{
			if( stCard.m_iCardNum == iCardNum )
			{
				return true;
			}
		}
	
		for(Card stCard : m_GwangCardList)
		{
			if( stCard.m_iCardNum == iCardNum )
			{
				return true;
			}
		}
		
		return false;
	}
	
	public int GetGwangCount()
	{
		return m_GwangCardList.size();
	}
	
	public int GetTenCount()
	{
		return m_TenCardList.size();
	}	
	
	public int GetFiveCount()
	{
		return m_FiveCardList.size();
	}

	/**
	 * SetScoreInfo uses this to score exactly three gwang cards as 2 instead of 3 when one has
	 * card number 45.
	 */
	public boolean FindBiGwang( )
	{
		for ( Card card : m_GwangCardList  )
		{
			if ( card.m_iCardNum == 45  )
			{
				return true ;
			}
		}
		return false;
	}
	
	/**
	 * Only the ten list is searched, so a godori-flagged card filed elsewhere is not counted.
	 */
	public int GetGodoriCount()
	{
		int iCount		= 0;

		for ( Card card : m_TenCardList  )
			if ( card.m_bGodori == true )
				iCount++;										
		return iCount;
	}	

	/**
	 * Counts flagged cards in the five list only; the two methods below do the same for their
	 * flags.
	 */
	public int GetHongDanCount()
	{
		int iCount		= 0;

		for ( Card card : m_FiveCardList  )
			if ( card.m_bHongdan == true )
				iCount++;										
		return iCount;
	}	

	public int GetChungDanCount()
	{
		int iCount		= 0;

		for ( Card card : m_FiveCardList  )
			if ( card.m_bChungdan == true )
				iCount++;										
		return iCount;
	}	

	public int GetChoDanCount()
	{
		int iCount		= 0;

		for ( Card card : m_FiveCardList  )
			if ( card.m_bChodan == true )
				iCount++;										
		return iCount;
	}	
	
	/**
	 * Counts flagged cards over all four lists; GetSubMissionCount does the same for
	 * m_bSubMission.
	 */
	public int GetMainMissionCount()
	{
		int iCount=0;
		
		for ( Card card : m_PeeCardList  )
			if ( card.m_bMainMission == true )
				iCount++;			
						
		for ( Card card : m_FiveCardList  )
			if ( card.m_bMainMission == true )
				iCount++;			
						
		for ( Card card : m_TenCardList  )
			if ( card.m_bMainMission == true )
				iCount++;			
						
		for ( Card card : m_GwangCardList  )
			if ( card.m_bMainMission == true )
				iCount++;	
				
		return iCount;			
	}
	
	public int GetSubMissionCount()
	{
		int iCount=0;
		
		for ( Card card : m_PeeCardList  )
			if ( card.m_bSubMission == true )
				iCount++;			
						
		for ( Card card : m_FiveCardList  )
			if ( card.m_bSubMission == true )
				iCount++;			
						
		for ( Card card : m_TenCardList  )
			if ( card.m_bSubMission == true )
				iCount++;			
						
		for ( Card card : m_GwangCardList  )
			if ( card.m_bSubMission == true )
				iCount++;	

		return iCount;			
	}
	
	/**
	 * Recomputes every group score from the lists, writes the total to the manager picked by
	 * m_iType and moves each count label to the last card of its group. Example: 4 gwang (4), 6
	 * ten cards (6-5+1 = 2), 3 hongdan fives (3), pee sum 12 (12-10+1 = 3) and m_iGo 1 total 13.
	 */
	public void SetScoreInfo()
	{
		int iTotalScore	= 0;
		int iAddScore	= 0;
		int iCount;

		m_iTenCount		= m_TenCardList.size();
		m_iFiveCount	= m_FiveCardList.size(); 
		m_iPeeCount		= 0;
		for ( Card card : m_PeeCardList  )
				m_iPeeCount	+= card.m_iPeeScore;
		
		m_sTenCount		= Integer.toString(m_iTenCount);
		m_sFiveCount	= Integer.toString(m_iFiveCount);
		m_sPeeCount		= Integer.toString(m_iPeeCount);
											
				
		
		// This method only sets m_bMguri true; it does not clear it when ten cards are later
		// removed.
		if ( m_iTenCount >= 7 )
		{
			if ( m_iType == 1 )
				S.G.m_유저게임매니저.m_bMguri	= true;
			else
				S.G.m_컴게임매니저.m_bMguri		= true;
		}
		
		//광(3,4,15)
		iAddScore			= 0;
		iCount					= GetGwangCount();
		
		// Only exact counts 3, 4 and 5 score; fewer than 3 give 0.
		if ( iCount == 3 )
		{
			if ( FindBiGwang() == true )
				iAddScore	+= 2;
			else
				iAddScore	+= 3;															
		}
		else if ( iCount == 4 )
			iAddScore	+= 4;
		else if ( iCount == 5 )
			iAddScore	+= 15;

		iTotalScore		+= iAddScore;
		m_iGwangScore	= iAddScore;
				
		//고도리(5)
		iAddScore		= 0;		
		iCount				= GetGodoriCount();
		// Godori adds 5 at three or more, plus 1 for the fifth ten card and 1 more for each after
		// it.
		if ( iCount >= 3 )
			iAddScore	+= 5;																		
		//열끗(1+n)
		if ( m_iTenCount >= 5 )
			iAddScore	+= ((m_iTenCount-5)+1);
								
		iTotalScore		+= iAddScore;
		m_iTenScore		= iAddScore;		
		
		
		//홍단(3)
		iAddScore		= 0;
		iCount				= GetHongDanCount();		
		// Each of the three five-card sets adds 3 once it has three cards, and they stack.
		if ( iCount >= 3 )
			iAddScore	+= 3;											
		//청단(3)
		iCount				= GetChungDanCount();		
		if ( iCount >= 3 )
			iAddScore	+= 3;										
		//초단(3)
		iCount				= GetChoDanCount();		
		if ( iCount >= 3 )
			iAddScore	+= 3;			
		//오끗(1+n)
		if ( m_iFiveCount >= 5 )
			iAddScore	+= ((m_iFiveCount-5)+1);
					
		iTotalScore		+= iAddScore;
		m_iFiveScore	= iAddScore;		
				
		//피(1+n)
		iAddScore		= 0;
		// Pee points start when the value sum reaches 10: a sum of 10 gives 1, 13 gives 4.
		if ( m_iPeeCount >= 10 )
			iAddScore		+= ((m_iPeeCount-10)+1);	
		iTotalScore		+= iAddScore;
		m_iPeeScore		= iAddScore;				
																				
		//고
		iAddScore		= 0;
		// m_iGo goes into the total only, not into any group field.
		if ( m_iType == 1 )
			iAddScore		+= S.G.m_유저게임매니저.m_iGo;
		else
			iAddScore		+= S.G.m_컴게임매니저.m_iGo;

		iTotalScore		+= iAddScore;									
		
		if ( m_iType == 1 )
			S.G.m_유저게임매니저.m_iScore	= iTotalScore;
		else
			S.G.m_컴게임매니저.m_iScore		= iTotalScore;
				
		//피
		iCount				= m_PeeCardList.size();
		// Clears the label on every pee card and shows the pee sum on the last one, so after a
		// removal it moves to the new last card; gwang cards get no label.
		for ( int i = 0; i < iCount; i++ )
		{
			Card card	= m_PeeCardList.get(i);
			card.HideCardInfo();
			if ( i == iCount-1 )
			{
				card.SetCardScoreInfo( m_sPeeCount );		
				card.ShowCardInfo();
			}
		}				
		
		//오끗
		iCount				= m_FiveCardList.size();
		for ( int i = 0; i < iCount; i++ )
		{
			Card card	= m_FiveCardList.get(i);
			card.HideCardInfo();
			if ( i == iCount-1 )
			{
				card.SetCardScoreInfo( m_sFiveCount );
				card.ShowCardInfo();
			}
		}
				
		//열끗
		iCount				= m_TenCardList.size();
		for ( int i = 0; i < iCount; i++ )
		{
			Card card	= m_TenCardList.get(i);
			card.HideCardInfo();
			if ( i == iCount-1 )
			{
				card.SetCardScoreInfo( m_sTenCount );		
				card.ShowCardInfo();
			}					
		}
	}
	
	/**
	 * Returns the summed pee value, not the number of pee cards.
	 */
	public int GetPeeCount()
	{
		return m_iPeeCount;
	}	
	
	/**
	 * Takes out one pee card, preferring m_iPeeScore equal to iPeeNeed and falling back: 3 or more
	 * tries 3, 2, 1; 2 tries 2, 1, 3; 1 tries 1, 2, 3. The first match in list order wins. A need
	 * below 1 matches no branch, so null returns and nothing changes, as with an empty list or
	 * cards valued outside 1 to 3.
	 */
	public Card GetPeeCard( int iPeeNeed )
	{
		Card newCard		= null;

		//피카드가 없다면...
		if (m_PeeCardList.size() == 0)
			return newCard;

		//3피를 원하고..
		if (iPeeNeed >= 3)
		{
			//3피가 존재하던가.
			for( Card card : m_PeeCardList )
			{
				if( card.m_iPeeScore	== 3 )
				{
					newCard			= card;
					break;
				}
			}
			
			//3피를 못찾았다면.... 2피를 찾고.
			if( newCard == null )			
			{
				for( Card card : m_PeeCardList )
				{
					if( card.m_iPeeScore	== 2 )
					{
						newCard			= card;
						break;
					}
				}
				
				//2피도 못찾았다면 1피를 찾고.
				if( newCard == null )			
				{
					for( Card card : m_PeeCardList )
					{
						if( card.m_iPeeScore	== 1 )
						{
							newCard			= card;
							break;
						}
					}			
				}
			}		
		}
		else if ( iPeeNeed == 2)
		{
			//2피를 찾고...
			for( Card card : m_PeeCardList )
			{
				if( card.m_iPeeScore	== 2 )
				{
					newCard			= card;
					break;
				}
			}
			
			//2피를 못찾았다면... 1피를 찾고.
			if( newCard == null )			
			{
				for( Card card : m_PeeCardList )
				{
					if( card.m_iPeeScore	== 1 )
					{
						newCard			= card;
						break;
					}
				}
				
				//1피도 못찾았다면.. 3피를 찾고.
				if( newCard == null )			
				{
					for( Card card : m_PeeCardList )
					{
						if( card.m_iPeeScore	== 3 )
						{
							newCard			= card;
							break;
						}
					}
				}
			}
		}
		else if ( iPeeNeed == 1)
		{
			//1피를 찾고..
			for( Card card : m_PeeCardList )
			{
				if( card.m_iPeeScore	== 1 )
				{
					newCard			= card;
					break;
				}
			}

			//1피를 못찾았다면.. 2피를 찾고
			if( newCard == null )			
			{
				for( Card card : m_PeeCardList )
				{
					if( card.m_iPeeScore	== 2 )
					{
						newCard			= card;
						break;
					}
				}
				
				//2피도 못찾았다면.. 3피를 찾고.
				if( newCard == null )			
				{
					for( Card card : m_PeeCardList )
					{
						if( card.m_iPeeScore	== 3 )
						{
							newCard			= card;
							break;
						}
					}
				}				
			}
		}			
		
		// Detached without cleanup, then the rest of the pee cards are restacked and rescored.
		if ( newCard != null )
		{
			m_PeeCardList.remove( newCard );
			newCard.HideCardInfo();
			newCard.ShowCardShadow();
			removeChild( newCard, false );
			UpdatePositionPee();
			SetScoreInfo();
		}	
						
		return newCard;
	}

	/**
	 * Removes the most recently added pee card whatever its value, with the same detach, restack
	 * and rescore; null when there are none.
	 */
	public Card GetLastPeeCard( )
	{
		Card card			= null;
		int iSize			= m_PeeCardList.size();
		
		if ( iSize == 0 )
			return card;
			
		card				= m_PeeCardList.remove(iSize-1);
		
		//Position
		card.HideCardInfo();				
		card.ShowCardShadow();
		removeChild( card, false );
		UpdatePositionPee();
		SetScoreInfo();
				
		return card;		
	}
	
	/**
	 * Same steps for the gwang list, without showing the card's shadow.
	 */
	public Card GetLastGwangCard( )
	{
		Card card			= null;
		int iSize			= m_GwangCardList.size();
		
		if ( iSize == 0 )
			return card;
			
		card				= m_GwangCardList.remove(iSize-1);
		
		//Position
		card.HideCardInfo();
		removeChild( card, false );
		UpdatePositionGwang();
		SetScoreInfo();
		
		return card;		
	}

	/**
	 * Same steps for the ten list.
	 */
	public Card GetLastTenCard( )
	{
		Card card			= null;
		int iSize			= m_TenCardList.size();
		
		if ( iSize == 0 )
			return card;
			
		card				= m_TenCardList.remove(iSize-1);
		
		//Position
		card.HideCardInfo();
		card.ShowCardShadow();
		
		removeChild( card, false );
		UpdatePositionTen();		
		SetScoreInfo();
									
		return card;		
	}
	
	/**
	 * Same steps for the five list.
	 */
	public Card GetLastFiveCard( )
	{
		Card card			= null;
		int iSize			= m_FiveCardList.size();
		
		if ( iSize == 0 )
			return card;
			
		card				= m_FiveCardList.remove(iSize-1);
		
		//Position
		card.HideCardInfo();
		card.ShowCardShadow();
		
		removeChild( card, false );
		UpdatePositionFive();
		SetScoreInfo();
		
		return card;		
	}

	/**
	 * A type 1 slot hides the 컴 sprite; any other type hides the 유저 one.
	 */
	public void fn_고도리비상해제체크( Card card )	
	{		
		if( card.m_bGodori )
		{
			if( m_iType == 1 )			S.G.m_카드매니저.m_sprite컴_고비상.setVisible( false );
			else						S.G.m_카드매니저.m_sprite유저_고비상.setVisible( false );
		}
	}
			
	/**
	 * Same rule for hongdan cards; the next two methods repeat it for chungdan and chodan.
	 */
	public void fn_홍단비상해제체크( Card card )	
	{	
		if( card.m_bHongdan )
		{
			if( m_iType == 1 )							S.G.m_카드매니저.m_sprite컴_홍비상.setVisible( false );
																	else						S.G.m_카드매니저.m_sprite유저_홍비상.setVisible( false );
		}
	}
												
	public void fn_청단비상해제체크( Card card )	
	{																		
		if( card.m_bChungdan )
		{
			if( m_iType == 1 )							S.G.m_카드매니저.m_sprite컴_청비상.setVisible( false );
																	else						S.G.m_카드매니저.m_sprite유저_청비상.setVisible( false );
		}		
	}
												
	public void fn_초단비상해제체크( Card card )	
	{																		
		if( card.m_bChodan )
		{
			if( m_iType == 1 )							S.G.m_카드매니저.m_sprite컴_초비상.setVisible( false );
																	else						S.G.m_카드매니저.m_sprite유저_초비상.setVisible( false );
		}		
	}

}
