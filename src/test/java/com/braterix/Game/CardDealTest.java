/*
 * Sets up a card manager on the running scene, as the game scene holds it, and works on its slots
 * directly. It checks the shuffled deal, where each card lands on the floor and the check for four
 * of a month. It also checks the bonus-card search. Cards are picked by their 1-based place in the
 * load list, so the same numbers mean the same cards in every test.
 */
package com.braterix.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.S;
import com.braterix.Effect_Pae.Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9;
import com.braterix.Effect_Pae.Effect_ud328ub3ccub9acuae30;
import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Effect;
import com.vallenix.Framework.Listener;
import com.vallenix.Manager.Cocos2dManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The deck, the deal and the floor, with the card manager on the running scene as the game scene
 * holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDealTest
{
	CardSlotManager m_CardManager;
	boolean m_bDone;

	@Before
	public void setUp()
	{
		Robolectric.buildActivity(AppStartActivity.class).setup();
		// The manager is stored where the game code looks for it and placed at the scene's
		// top-left before Init, so effects and touches find it as in play.
		m_CardManager = S.G.m_카드매니저 = new CardSlotManager();
		Cocos2dManager.AddChild(AceHelper.m_SceneManager.GetScene(), m_CardManager, 0, 0);
		m_CardManager.Init();
	}

	void idle(float sec)
	{
		// Advances the looper in one step of the given length, not frame by frame.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(sec * 1000)));
	}

	Card Deck(int num)
	{
		// Deck numbers are 1-based into the load list: Deck(1) is its first card.
		return m_CardManager.m_BadakClosedSlot.m_CardLoadList.get(num - 1);
	}

	/**
	 * Flattens the floor's slots in slot order.
	 */
	List<Card> Floor()
	{
		List<Card> list = new ArrayList<Card>();
		for(List<Card> slot : m_CardManager.m_BadakOpenedSlot.m_SlotList)
			list.addAll(slot);
		return list;
	}

	@Test
	public void shuffledDeckDealsTenEachAndEightToTheFloor()
	{
		// The deal runs as an effect whose listener sets m_bDone; twenty seconds is enough for it
		// to finish.
		m_CardManager.CardShuffle();
		Effect.Start(new Effect_ud328ub3ccub9acuae30(new Listener()
		{
			@Override
			public void onComplete()
			{
				m_bDone = true;
			}
		}));
		idle(20);

		assertTrue(m_bDone);
		UserClosedSlot user = m_CardManager.m_UserClosedSlot;
		// 10 + 10 + 8 = 28 cards are dealt, leaving 51 - 28 = 23 in the closed pile.
		assertEquals(10, user.GetCardCount());
		assertEquals(10, m_CardManager.m_ComClosedSlot.GetCardCount());
		assertEquals(8, Floor().size());
		assertEquals(51 - 28, m_CardManager.m_BadakClosedSlot.m_CardList.size());

		HashSet<Card> all = new HashSet<Card>(Floor());
		all.addAll(user.m_CardList);
		all.addAll(m_CardManager.m_ComClosedSlot.m_CardList);
		all.addAll(m_CardManager.m_BadakClosedSlot.m_CardList);
		// A set of 51 proves that no card sits in two places and that none was lost.
		assertEquals(51, all.size());
		for(Card card : Floor())
			assertSame(m_CardManager.m_BadakOpenedSlot, card.getParent());

		// A tap on a hand card (in the engine's y-up space, as the scene gets it) finds that card.
		assertEquals(3, user.TouchCheck(user.X[3] + 30, 800 - (user.Y[3] + 50)));
		assertEquals(-1, user.TouchCheck(240, 400));
	}

	// Plays the card to the floor as GameMain does: FindSlot, the move effect, then AddCard.
	int Play(final Card card)
	{
		// The slot is chosen before the move, and AddCard runs only after the effect ends, so the
		// asserts show that AddCard keeps the position where the card landed and that the card
		// ends at scale 0.576.
		final BadakOpenedSlot floor = m_CardManager.m_BadakOpenedSlot;
		final int slot = floor.FindSlot(card);
		final CGPoint[] landed = new CGPoint[1];
		Effect.Start(new Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(card, slot, new Listener()
		{
			@Override
			public void onComplete()
			{
				landed[0] = card.getPosition();
				floor.AddCard(card);
			}
		}));
		idle(1);

		assertEquals(landed[0].x, card.getPosition().x, 0.01f);
		assertEquals(landed[0].y, card.getPosition().y, 0.01f);
		assertEquals(0.576f, card.getScale(), 0.001f);
		return slot;
	}

	@Test
	public void cardLandsOnItsMonthOrOnAnEmptySlot()
	{
		BadakOpenedSlot floor = m_CardManager.m_BadakOpenedSlot;
		floor.AddCard(Deck(1), 0);
		floor.AddCard(Deck(5), 1);
		floor.AddCard(Deck(3), 2);
		// After arranging, slot 0 holds two cards and slot 2 is empty.
		floor.InitSlotCardArrange();

		assertEquals(2, floor.GetCardCount(0));
		assertEquals(0, floor.GetCardCount(2));

		// Deck(2) goes to slot 0, where its match lies; Deck(9) takes the empty slot 2 alone,
		// without Deck(2).
		assertEquals(0, Play(Deck(2)));
		assertEquals(3, floor.GetCardIDCount(1));
		assertEquals(2, Play(Deck(9)));
		assertEquals(Deck(9), floor.m_SlotList.get(2).get(0));
		assertFalse(floor.m_SlotList.get(2).contains(Deck(2)));
	}

	@Test
	public void fourOfAMonthOnTheFloorIsChongtong()
	{
		BadakOpenedSlot floor = m_CardManager.m_BadakOpenedSlot;
		// Eight cards in slots 0 to 7; arranging gathers four of them into slot 0 and leaves one
		// in slot 3, which the check reports with card number 10.
		int[] deal = {37, 6, 38, 49, 39, 22, 40, 14};
		for(int i = 0; i < deal.length; i++)
			floor.AddCard(Deck(deal[i]), i);
		floor.InitSlotCardArrange();

		assertEquals(4, floor.GetCardCount(0));
		assertEquals(1, floor.GetCardCount(3));
		S.G.m_b총통 = false;
		assertTrue(new GameMain().CheckBadakOpenedChongTong());
		assertEquals(10, S.G.m_i총통카드번호);

		// The same month with only three cards on the floor does not count.
		floor.Init();
		floor.AddCard(Deck(37));
		floor.AddCard(Deck(38));
		floor.AddCard(Deck(39));
		S.G.m_b총통 = false;
		assertFalse(new GameMain().CheckBadakOpenedChongTong());
	}

	@Test
	public void bonusCardOnTheFloorIsFoundAndTakenOff()
	{
		BadakOpenedSlot floor = m_CardManager.m_BadakOpenedSlot;
		floor.AddCard(Deck(49), 0);
		floor.AddCard(Deck(12), 1);
		floor.AddCard(Deck(51), 2);
		floor.InitSlotCardArrange();

		// The search returns the bonus cards in floor order, one per call, and takes each off the
		// floor, until none is left and it gives null.
		Card first = floor.SearchBonusCard();
		Card second = floor.SearchBonusCard();
		assertSame(Deck(49), first);
		assertSame(Deck(51), second);
		assertNull(floor.SearchBonusCard());
		assertNull(first.getParent());
		assertEquals(List.of(Deck(12)), Floor());
		// A bonus card never joins a month: it takes an empty slot of its own.
		assertEquals(0, floor.FindSlot(Deck(50)));
	}
}
