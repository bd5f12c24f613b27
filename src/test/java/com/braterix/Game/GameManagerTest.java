package com.braterix.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.Activity.AppStartActivity;
import com.braterix.AppJobs;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.braterix.Popup_Game.Popup_ud328uc120ud0dd;
import com.braterix.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.braterix.Popup_Game.Popup_ud754ub4e4uae30uc120ud0dd;
import com.braterix.Scene.Scene_uac8cuc784;
import com.vallenix.Framework.Popup_Base;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Hands of Go-Stop as the game scene plays them: the deck is stacked in the shuffle slot before the
 * deal takes it, the user deals, and the game runs on the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class GameManagerTest
{
	View m_View;
	G game;
	CardSlotManager m;
	Scene_uac8cuc784 m_Scene;

	@Before
	public void setUp()
	{
		// setup() runs the activity through create, start and resume; the content view's first
		// child is the view that AppJobs.Tap sends touches to.
		AppStartActivity activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
		m_View = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
		game = S.G;
		// These are set before CallScene(3) so that the hand the scene deals starts from them. The
		// later test reads m_i나가리횟수 as its baseline.
		game.m_i스테이지 = 0;
		game.fn_스테이지시작();
		game.m_i현재게임선 = 1;
		game.m_i밀기횟수 = 0;
		game.m_i나가리횟수 = 0;
		S.SceneManager.CallScene(3);
		// Stack needs the shuffle slot full. Before that, m_카드매니저 may still be null, which is why
		// the null check comes first.
		IdleUntil(() -> game.m_카드매니저 != null && game.m_카드매니저.m_BadakSortSlot.m_CardList.size() == 51);
		m = game.m_카드매니저;
		m_Scene = (Scene_uac8cuc784)S.SceneManager.GetScene();
	}

	void idle(float sec)
	{
		// Advances the main looper's clock and runs what comes due in that time. For example, 0.05
		// s becomes 50 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(sec * 1000)));
	}

	void IdleUntil(BooleanSupplier done)
	{
		// This allows at most 600 steps of 0.05 s, or 30 s of looper time. A condition that never
		// holds then fails the assert instead of hanging the test.
		for(int i = 0; i < 600 && !done.getAsBoolean(); i++)
			idle(0.05f);
		assertTrue(done.getAsBoolean());
	}

	// The deal takes the shuffle slot's cards from the front: floor 4, com 5, user 5, twice, then
	// the pile from its top.
	void Stack(List<Integer> order)
	{
		// Replaces the whole deck, so the order must hold each card number from 1 to 51 exactly
		// once.
		m.m_BadakSortSlot.m_CardList.clear();
		for(int n : order)
			m.m_BadakSortSlot.m_CardList.add(C(n));
		// Set with every stacked deck, so each test's computer plays at the same m_i컴AI난이도.
		game.m_i컴AI난이도 = 2;
	}

	// Named cards dealt as given; the cards not named follow on the pile in number order.
	void Deck(int[] floor, int[] com, int[] user, int... pile)
	{
		List<Integer> order = new ArrayList<Integer>();
		// Each round takes the next slice of each array: floor[r * 4 ..] and com/user[r * 5 ..].
		// Round 1 uses floor entries 4 to 7 and hand entries 5 to 9.
		for(int r = 0; r < 2; r++)
		{
			for(int i = 0; i < 4; i++) order.add(floor[r * 4 + i]);
			for(int i = 0; i < 5; i++) order.add(com[r * 5 + i]);
			for(int i = 0; i < 5; i++) order.add(user[r * 5 + i]);
		}
		for(int n : pile) order.add(n);
		// Named numbers must be distinct and within 1..51. A duplicate stays duplicated and pushes
		// the deck past 51; a number outside the range fails in C.
		for(int n = 1; n <= 51; n++)
			if(!order.contains(n)) order.add(n);
		Stack(order);
		WaitUserTurn();
	}

	Card C(int n)
	{
		// Card numbers are 1-based, so card 1 is load-list index 0.
		return m.m_BadakClosedSlot.m_CardLoadList.get(n - 1);
	}

	void WaitUserTurn()
	{
		// All three conditions must hold. A popup can already be open while the turn and touch
		// flags say the user may play.
		IdleUntil(() -> game.m_i현재턴유저 == 1 && game.m_b터치입력가능 && TopPopup() == null);
	}

	void WaitComTurn()
	{
		IdleUntil(() -> game.m_i현재턴유저 == 0);
	}

	Popup_Base TopPopup()
	{
		Popup_Base top = null;
		// The last Popup_Base child found is taken as the one on top.
		for(CCNode n : S.SceneManager.GetScene().getChildren())
			if(n instanceof Popup_Base) top = (Popup_Base)n;
		return top;
	}

	void Tap(CCNode n)
	{
		AppJobs.Tap(m_View, n);
	}

	// Plays a hand card by touch and lets the turn run to the computer's.
	void Play(int n)
	{
		Tap(C(n));
		WaitComTurn();
	}

	Popup_Base WaitPopup()
	{
		IdleUntil(() -> TopPopup() != null);
		// Waits one more second after the popup appears before its buttons are tapped.
		idle(1);
		return TopPopup();
	}

	boolean Has(UserOpenedSlot slot, int... cards)
	{
		for(int n : cards)
			if(!slot.FindCardByCardNum(n)) return false;
		return true;
	}

	// A pair is taken, a 뻑 stays on the floor (on the first turn, 첫뻑: the computer pays 7 stakes,
	// shown in Popup_획득머니) and taking it back (자뻑) brings two pee from the computer, and a 쪽
	// brings one.
	@Test
	public void capturesBbukAndJjok()
	{
		Deck(new int[]{2, 8, 12, 16, 20, 24, 28, 32},
			 new int[]{7, 11, 15, 33, 36, 39, 43, 44, 47, 48},
			 new int[]{1, 4, 34, 35, 37, 38, 41, 42, 45, 46},
			 3, 23, 27, 19, 40);
		GameManager user = game.m_유저게임매니저;
		// Read before the first tap, so the 첫뻑 payout is the whole difference.
		long userMoney = game.fn_Get유저머니();

		Tap(C(1));		// 2 on the floor, 3 flipped: 뻑
		Popup_Base paid = WaitPopup();
		assertTrue(paid instanceof Popup_ud68dub4dduba38ub2c8);
		// Seven stakes: with an m_i점당판돈 of 100, the user gains 700.
		assertEquals(userMoney + 7 * game.m_i점당판돈, game.fn_Get유저머니());
		Tap(paid.m_spriteNo);
		WaitComTurn();
		// All three cards with ID 1 stay on the floor after the 뻑.
		assertEquals(3, m.m_BadakOpenedSlot.GetCardIDCount(1));
		assertEquals(1, user.m_iBBuk);
		assertEquals(0, m.m_UserOpenedSlot.GetPeeCount() + m.m_UserOpenedSlot.GetGwangCount());
		WaitUserTurn();
		assertTrue(Has(m.m_ComOpenedSlot, 7, 8, 23, 24));
		assertEquals(4, m.m_ComOpenedSlot.GetPeeCount());

		Play(4);		// takes the 뻑 back, and 27 flipped onto 28
		assertTrue(Has(m.m_UserOpenedSlot, 1, 2, 3, 4, 27, 28, 7, 8));
		assertEquals(0, m.m_BadakOpenedSlot.GetCardIDCount(1));
		// The computer's pee drops from 4 to 2 when the 자뻑 takes two. Its own next turn then
		// brings it to 6.
		assertEquals(2, m.m_ComOpenedSlot.GetPeeCount());
		WaitUserTurn();
		assertEquals(6, m.m_ComOpenedSlot.GetPeeCount());

		Play(37);		// alone on the floor, 40 flipped onto it: 쪽
		assertTrue(Has(m.m_UserOpenedSlot, 37, 40, 24));
		assertEquals(5, m.m_ComOpenedSlot.GetPeeCount());
		// No go has been called yet, so the score is exactly the four category scores.
		assertEquals(user.m_iScore, m.m_UserOpenedSlot.m_iGwangScore + m.m_UserOpenedSlot.m_iTenScore
				+ m.m_UserOpenedSlot.m_iFiveScore + m.m_UserOpenedSlot.m_iPeeScore);
	}

	// The card chosen in Popup_패선택 is the one taken; a shake (Popup_흔들기선택) doubles the scale.
	@Test
	public void choiceAndShakePopupAnswersAreTaken()
	{
		Deck(new int[]{2, 3, 8, 12, 16, 20, 24, 28},
			 new int[]{33, 38, 39, 40, 43, 44, 48, 5, 9, 13},
			 new int[]{1, 34, 35, 36, 37, 41, 42, 45, 46, 47},
			 21, 25, 29);
		GameManager user = game.m_유저게임매니저;

		Tap(C(1));
		Popup_Base choice = WaitPopup();
		assertTrue(choice instanceof Popup_ud328uc120ud0dd);
		Tap(choice.m_spriteNo);		// the second card, 3
		WaitComTurn();
		assertTrue(Has(m.m_UserOpenedSlot, 1, 3));
		assertFalse(Has(m.m_UserOpenedSlot, 2));
		assertEquals(1, m.m_BadakOpenedSlot.GetCardIDCount(1));

		WaitUserTurn();
		// Read before the shake, so the doubling is checked against this hand's scale.
		long scale = user.m_lScale;
		Tap(C(34));
		Popup_Base shake = WaitPopup();
		assertTrue(shake instanceof Popup_ud754ub4e4uae30uc120ud0dd);
		Tap(shake.m_spriteYes);
		WaitComTurn();
		assertEquals(1, user.m_iShake);
		assertEquals(scale * 2, user.m_lScale);
		assertEquals(1, m.m_BadakOpenedSlot.GetCardIDCount(9));
	}

	// Takes the pile's top cards (as named) into a captured pile.
	void Give(UserOpenedSlot slot, int... cards)
	{
		for(int n : cards)
		{
			Card card = m.m_BadakClosedSlot.GetCard();
			assertEquals(n, card.m_iCardNum);
			slot.AddCard(card);
		}
	}

	// The computer at its goal goes while the user has 3 points or fewer and stops when the user
	// has 5: it wins, with 광박 doubling what the user pays.
	@Test
	public void computerGoesThenStops()
	{
		Deck(new int[]{3, 7, 11, 15, 19, 23, 27, 31},
			 new int[]{12, 16, 20, 24, 28, 32, 36, 40, 45, 47},
			 new int[]{49, 50, 51, 4, 8, 35, 39, 43, 44, 48},
			 5, 13, 30, 2, 6, 10, 42, 14, 1, 9, 29, 22, 34, 38, 17, 21, 25, 37, 46, 33, 18, 26, 41);
		GameManager com = game.m_컴게임매니저;
		long userMoney = game.fn_Get유저머니();

		// Give draws from the pile's top and asserts each number. The pile order passed to Deck
		// must therefore begin with these cards.
		Give(m.m_ComOpenedSlot, 5, 13, 30, 2, 6, 10);		// 고도리 + 홍단: 8 points
		Play(4);
		WaitUserTurn();
		assertEquals(1, com.m_iGo);
		assertEquals(10, com.m_iGoalScore);

		Give(m.m_ComOpenedSlot, 1, 9, 29);
		Give(m.m_UserOpenedSlot, 22, 34, 38, 17, 21, 25, 37, 46, 33);	// 청단 + 열끗 6장: 5 points
		Play(8);
		Popup_Base result = WaitPopup();
		assertTrue(result instanceof Popup_uac8cuc784uacb0uacfc);
		assertEquals(0, game.m_i현재승리자);
		assertEquals(5, game.m_유저게임매니저.m_iScore);
		assertTrue(com.m_bGwangBak);
		assertEquals(2, com.m_lScale);
		// The payment is capped at the user's money. The 2L keeps the product in long. For
		// example, score 10 × 2 × 100 = 2000, unless the user holds less.
		long money = Math.min(com.m_iScore * 2L * game.m_i점당판돈, userMoney);
		assertEquals(userMoney - money, game.fn_Get유저머니());
	}

	// A whole hand: the user turns auto-play on, the computer plays its own turns, the user stops
	// when asked. Every card is somewhere once, the winner's score is its captured pile's points,
	// and the result moves the money fn_게임결과계산 computes.
	@Test
	public void autoPlayHandRunsToItsResult()
	{
		List<Integer> order = new ArrayList<Integer>();
		for(int n = 1; n <= 51; n++) order.add(n);
		Collections.shuffle(order, new Random(5));
		Stack(order);
		WaitUserTurn();
		long userMoney = game.fn_Get유저머니(), comMoney = game.fn_Get컴머니();
		int nagari = game.m_i나가리횟수;

		Tap(m_Scene.m_sprite자동치기);
		assertTrue(game.m_b자동치기);
		Popup_Base result = null;
		// Up to 3000 steps of 0.05 s, or 150 s. The loop also ends as soon as the 나가리 count
		// changes.
		for(int i = 0; i < 3000 && result == null && game.m_i나가리횟수 == nagari; i++)
		{
			idle(0.05f);
			Popup_Base top = TopPopup();
			if(top instanceof Popup_uac8cuc784uacb0uacfc)
				result = top;
			else if(top != null)
			{
				// Any popup other than the result is answered with its No sprite.
				idle(1);
				Tap(top.m_spriteNo);	// 스톱
			}
		}

		// Every card must be counted once across the closed hands, the pile, the floor and both
		// captured piles, for 51 in all.
		int total = m.m_UserClosedSlot.GetCardCount() + m.m_ComClosedSlot.GetCardCount() + m.m_BadakClosedSlot.m_CardList.size()
				+ m.m_BadakOpenedSlot.GetAllCardCount();
		for(UserOpenedSlot s : new UserOpenedSlot[]{m.m_UserOpenedSlot, m.m_ComOpenedSlot})
			total += s.m_GwangCardList.size() + s.m_TenCardList.size() + s.m_FiveCardList.size() + s.m_PeeCardList.size();
		for(int n = 1; n <= 51; n++)
			assertNotNull("card " + n, C(n).getParent());
		assertEquals(51, total);
		assertFalse(game.m_b총통 || game.m_b쓰리뻑);

		if(result == null)	// 나가리: both hands played out, nobody at the goal
		{
			assertEquals(9, game.m_i현재승리자);
			assertEquals(0, m.m_UserClosedSlot.GetCardCount() + m.m_ComClosedSlot.GetCardCount());
			assertTrue(game.m_유저게임매니저.m_iScore < game.m_유저게임매니저.m_iGoalScore);
			assertTrue(game.m_컴게임매니저.m_iScore < game.m_컴게임매니저.m_iGoalScore);
			assertEquals(userMoney, game.fn_Get유저머니());
			return;
		}
		GameManager winner = game.m_b유저승리 ? game.m_유저게임매니저 : game.m_컴게임매니저;
		UserOpenedSlot s = game.m_b유저승리 ? m.m_UserOpenedSlot : m.m_ComOpenedSlot;
		// The winner's score is its captured points plus one per go in m_iGo.
		assertEquals(winner.m_iScore, s.m_iGwangScore + s.m_iTenScore + s.m_iFiveScore + s.m_iPeeScore + winner.m_iGo);
		assertTrue(winner.m_iScore >= winner.m_iGoalScore);
		assertEquals(winner.m_iScore, game.m_l게임결과점수);
		assertEquals(winner.m_lScale, game.m_l게임결과배수);
		long money = Math.min(winner.m_iScore * winner.m_lScale * game.m_i점당판돈, game.m_b유저승리 ? comMoney : userMoney);
		assertEquals(money, game.m_l게임결과획득머니);
		assertEquals(userMoney + (game.m_b유저승리 ? money : -money), game.fn_Get유저머니());
		assertEquals(userMoney + comMoney, game.fn_Get유저머니() + game.fn_Get컴머니());
	}
}
