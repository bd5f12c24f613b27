package com.braterix.Game;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.ccColor3B;

/**
 * One of the 51 cards: 1 to 48 are the twelve months, four each in month order, and 49 to 51
 * are the bonus cards. The face is the sprite itself (card/n.png, 102x158, anchored top-left);
 * the back, the shadow, the count label and the hand markers are its children.
 */
public class Card extends CCSprite
{
	// 카드 종류 (월별 4장, 앞에서부터)
	private static final int []		GWANG = {1,9,29,41,45};
	/**
	 * These tables hold card numbers 1 to 51, not months. The month is (n-1)/4+1, so card 33 is in
	 * month 9.
	 */
	private static final int []		TEN = {5,13,17,21,25,30,33,37,46};
	private static final int []		FIVE = {2,6,10,14,18,22,26,34,38,47};
	private static final int []		GODORI = {5,13,30};
	private static final int []		HONGDAN = {2,6,10};
	private static final int []		CHUNGDAN = {22,34,38};
	private static final int []		CHODAN = {14,18,26};
	/**
	 * Cards 49 and 50 are bonus cards worth two pee. Card 51 is given three in SetKind instead.
	 */
	private static final int []		SSANGPEE = {42,48,49,50};
	
	/** Bonus cards get a month outside 1 to 12, so they never match a floor or hand card. */
	public static final int			BONUS_CARD_ID = 13;
	
	/** The blank card dealt twice into the hand after a bomb (폭탄); playing it only flips. */
	public static final int			BOMB_CARD_NUM = 52;
	
	public int						m_iCardNum;
	public int						m_iCardID;		// 월 1~12
	
	public boolean					m_bGwang;
	public boolean					m_bTen;
	public boolean					m_bFive;
	public boolean					m_bPee;
	public int						m_iPeeScore;	// 피 1, 쌍피 2, 쓰리피 3
	
	public boolean					m_bGodori;
	public boolean					m_bHongdan;
	public boolean					m_bChungdan;
	public boolean					m_bChodan;
	
	public boolean					m_bBonusPee;
	public boolean					m_bBombPee;
	public boolean					m_bMainMission;
	public boolean					m_bSubMission;
	
	// 턴마다 UserClosedSlot.SetEnableCard 가 세팅
	public boolean					m_bEnable;
	public boolean					m_bBeginPae;
	public boolean					m_bEndPae;
	public boolean					m_bThreePae;
	public boolean					m_bSpecialBomb;
	
	/**
	 * Each card builds its own overlay sprites, so no two cards share a child.
	 */
	CCSprite						m_spriteBack = Cocos2dManager.MakeSprite("card/back.png");
	CCSprite						m_spriteShadow = Cocos2dManager.MakeSprite("card/shadow.png");
	CCSprite						m_spriteInfo = Cocos2dManager.MakeSprite("card/info.png");
	CCLabel							m_labelInfo = Cocos2dManager.MakeLabel("", 56, 40, CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE);
	
	// 손패 표시 (먹을수있는패, 시작패, 끝패, 흔들기/폭탄, 손2장+바닥2장)
	CCSprite						m_spriteEnable = Cocos2dManager.MakeSprite("card/attr_match.png");
	CCSprite						m_spriteBegin = Cocos2dManager.MakeSprite("card/attr_begin.png");
	CCSprite						m_spriteEnd = Cocos2dManager.MakeSprite("card/attr_end.png");
	CCSprite						m_spriteThree = Cocos2dManager.MakeSprite("card/attr_three.png");
	CCSprite						m_spriteBomb = Cocos2dManager.MakeSprite("card/attr_bomb.png");
	
	public static String GetFileName(int num)
	{
		return String.format("card/%d.png", num);
	}
	
	public Card(int num)
	{
		super(CCTextureCache.sharedTextureCache().addImage(GetFileName(num)));
		
		m_iCardNum = num;
		
		// The shadow lies under the face, and the markers under the back, so a face-down card
		// never shows them.
		addChild(m_spriteShadow, -1);
		addChild(m_spriteEnable, 1);
		addChild(m_spriteBegin, 1);
		addChild(m_spriteEnd, 1);
		addChild(m_spriteThree, 1);
		addChild(m_spriteBomb, 1);
		addChild(m_spriteBack, 2);
		// The count label is drawn at z 3, above the back at z 2, so it shows on face-down cards
		// too.
		addChild(m_spriteInfo, 3);
		Cocos2dManager.SetPosition(this, m_spriteShadow, 6, 6);
		Cocos2dManager.SetPosition(this, m_spriteBack, 0, 0);
		Cocos2dManager.SetPosition(this, m_spriteInfo, 46, 118);
		Cocos2dManager.AddChild(m_spriteInfo, m_labelInfo, 0, 2);
		
		// Init runs last because it hides the children and lays them out, so they must already
		// exist.
		Init();
	}
	
	// 새 판 준비
	public void Init()
	{
		setRotation(0);
		// With a top-left anchor, every position given for a card is its top-left corner.
		setAnchorPoint(0.0f, 1.0f);
		setVisible(true);
		
		// The kind is recomputed every round, so nothing changed during play carries over.
		SetKind();
		
		m_bEnable = false;
		m_bBeginPae = false;
		m_bEndPae = false;
		m_bThreePae = false;
		m_bSpecialBomb = false;
		
		HideCardShadow();
		HideCardInfo();
		HideCardAttr();
		ShowCardBack();
		CardLargeAttr();
	}
	
	// 카드 번호로 월과 종류를 정한다. 국진(33)을 쌍피로 썼던 판이 끝나면 열끗으로 돌아온다.
	private void SetKind()
	{
		int n = m_iCardNum;
		
		// Card 52 gets month 13 like the bonus cards below, but m_bBonusPee stays false.
		m_bBombPee = n == BOMB_CARD_NUM;
		m_bBonusPee = n > 48 && !m_bBombPee;
		// For example, card 33 gives 32/4+1 = 9, card 48 gives 12, and cards 49 to 52 give 13.
		m_iCardID = n > 48 ? BONUS_CARD_ID : (n - 1) / 4 + 1;
		
		m_bGwang = Has(GWANG, n);
		m_bTen = Has(TEN, n);
		m_bFive = Has(FIVE, n);
		// Bonus cards and card 52 appear in none of the tables, so they count as pee here.
		m_bPee = !m_bGwang && !m_bTen && !m_bFive;
		
		m_iPeeScore = 0;
		if (m_bPee)
		{
			// Card 51 scores 3; cards 42, 48, 49 and 50 score 2; any other pee, card 52 included,
			// scores 1.
			m_iPeeScore = (n == 51) ? 3 : (Has(SSANGPEE, n) ? 2 : 1);
		}
		
		m_bGodori = Has(GODORI, n);
		m_bHongdan = Has(HONGDAN, n);
		m_bChungdan = Has(CHUNGDAN, n);
		m_bChodan = Has(CHODAN, n);
	}
	
	private static boolean Has(int [] list, int n)
	{
		for (int i : list)
		{
			if (i == n)
				return true;
		}
		return false;
	}
	
	// 크기
	public void ShowCardLarge()
	{
		setScale(0.665f);
		CardLargeAttr();
	}
	
	public void ShowCardMiniview()
	{
		setScale(0.47f);
		CardMiniAttr();
	}
	
	public void ShowCardMiddle()
	{
		setScale(0.576f);
	}
	
	public void ShowCardSmall()
	{
		setScale(0.442f);
	}
	
	// 뒷면
	public void ShowCardBack()
	{
		m_spriteBack.setVisible(true);
	}
	
	public void HideCardBack()
	{
		m_spriteBack.setVisible(false);
	}
	
	// 그림자
	public void ShowCardShadow()
	{
		m_spriteShadow.setVisible(true);
	}
	
	public void HideCardShadow()
	{
		m_spriteShadow.setVisible(false);
	}
	
	// 획득패 갯수 표시
	public void SetCardScoreInfo(String s)
	{
		m_labelInfo.setString(s);
	}
	
	public void ShowCardInfo()
	{
		m_spriteInfo.setVisible(true);
	}
	
	public void HideCardInfo()
	{
		m_spriteInfo.setVisible(false);
	}
	
	// 손패 표시
	public void ShowCardAttr()
	{
		// Only the markers whose flags are set are shown. The flags change each turn, so this must
		// be called again to refresh them.
		m_spriteEnable.setVisible(m_bEnable);
		m_spriteBegin.setVisible(m_bBeginPae);
		m_spriteEnd.setVisible(m_bEndPae);
		m_spriteThree.setVisible(m_bThreePae);
		m_spriteBomb.setVisible(m_bSpecialBomb);
	}
	
	public void HideCardAttr()
	{
		m_spriteEnable.setVisible(false);
		m_spriteBegin.setVisible(false);
		m_spriteEnd.setVisible(false);
		m_spriteThree.setVisible(false);
		m_spriteBomb.setVisible(false);
	}
	
	// The card itself is scaled by the caller. The markers are scaled against it so that they
	// keep one size on screen in both views.
	public void CardMiniAttr()
	{
		// 0.665/0.47 is about 1.415. Markers on a card scaled to 0.47 grow by that much and so
		// appear as large as in the 0.665 view.
		AttrLayout(0.665f / 0.47f);
	}
	
	public void CardLargeAttr()
	{
		AttrLayout(1.0f);
	}
	
	// Markers sit in the card's corners: match top-left, begin/end top-right, three/bomb
	// bottom-left.
	private void AttrLayout(float fScale)
	{
		float w = getContentSize().width;
		float h = getContentSize().height;
		// The margin and marker sizes are measured in the card's own units, so they are scaled
		// with fScale.
		float m = 4 * fScale;
		
		float rw = m_spriteBegin.getContentSize().width * fScale;
		float bh = m_spriteThree.getContentSize().height * fScale;
		
		m_spriteEnable.setScale(fScale);
		m_spriteBegin.setScale(fScale);
		m_spriteEnd.setScale(fScale);
		m_spriteThree.setScale(fScale);
		m_spriteBomb.setScale(fScale);
		
		Cocos2dManager.SetPosition(this, m_spriteEnable, m, m);
		// Begin and end share one spot, as do three and bomb, so two markers with their flags both
		// set draw over each other.
		Cocos2dManager.SetPosition(this, m_spriteBegin, w - m - rw, m);
		Cocos2dManager.SetPosition(this, m_spriteEnd, w - m - rw, m);
		Cocos2dManager.SetPosition(this, m_spriteThree, m, h - m - bh);
		Cocos2dManager.SetPosition(this, m_spriteBomb, m, h - m - bh);
	}
	
	// 터치 확인: the same test as the scene's TouchDownCheck, on the point the scene receives.
	public boolean TouchCheck(float x, float y)
	{
		return Cocos2dManager.HitTest(this, x, y);
	}
}
