package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.braterix.Assist.S;
import com.braterix.Game.Card;
import com.braterix.Game.CardSlotManager;
import com.braterix.Popup.Popup_uacf5uc720;
import com.braterix.Popup.Popup_ub9acubdf0;
import com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.braterix.Popup_Game.Popup_uc790uc138ud788;
import com.braterix.Popup_Game.Popup_ud68dub4dduba38ub2c8;
import com.vallenix.Framework.Popup_Base;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Hands of the game scene as the player plays them from the stage map. Each hand's shuffled deck is
 * put in the order of a seed before the deal takes it, and the computer plays its best cards.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest extends AppJobs
{
	/**
	 * Same limit as in GameManagerTest: 600 steps of 0.05 s.
	 */
	void Until(BooleanSupplier done)
	{
		for(int i = 0; i < 600 && !done.getAsBoolean(); i++)
			Idle(0.05f);
		assertTrue(done.getAsBoolean());
	}

	Popup_Base Top()
	{
		Popup_Base top = null;
		for(CCNode n : S.SceneManager.GetScene().getChildren())
			if(n instanceof Popup_Base) top = (Popup_Base)n;
		return top;
	}

	// The map with opponent i in play (those before it beaten), and a tap on its tile.
	void Play(int i)
	{
		// Earlier stages are marked 1 and this one 0 with its m_a스테이지시작 entry set, all before
		// ToMap builds the map.
		S.G.m_b오프닝 = true;
		for(int j = 0; j < i; j++)
			S.G.m_a스테이지상태[j] = 1;
		S.G.m_a스테이지상태[i] = 0;
		S.G.m_a스테이지시작[i] = 1;
		ToMap();
		// The tiles form a three-column grid, 150 apart across and 156 down. Opponent 4 is tapped
		// at (240, 342).
		Tap(90 + i % 3 * 150, 186 + i / 3 * 156);
	}

	// Waits for a hand's shuffle and orders its deck by seed (with the bonus cards at the pile's
	// bottom when under), then for the player's first turn.
	void Deal(int seed, boolean under)
	{
		Until(() -> Scene() == 3 && S.G.m_b게임진행중 && S.G.m_카드매니저.m_BadakSortSlot.m_CardList.size() == 51);
		List<Card> deck = S.G.m_카드매니저.m_BadakSortSlot.m_CardList;
		// Sorting by number first means the shuffle always starts from the same order, so the deck
		// depends only on the seed.
		deck.sort((a, b) -> a.m_iCardNum - b.m_iCardNum);
		Collections.shuffle(deck, new Random(seed));
		if(under)
			deck.sort((a, b) -> (a.m_bBonusPee ? 1 : 0) - (b.m_bBonusPee ? 1 : 0));
		S.G.m_i컴AI난이도 = 2;
		// Returns on the user's playable turn, or earlier if a popup is already up at the deal.
		Until(() -> S.G.m_i현재턴유저 == 1 && S.G.m_b터치입력가능 || Top() != null);
	}

	int m_iGoStop;

	// Auto-play to the hand's end, stopping when offered a go and closing a payout: the result popup,
	// or null after a 나가리.
	Popup_Base Hand()
	{
		int nagari = S.G.m_i나가리횟수;
		// Up to 3000 steps of 0.1 s, or 300 s of looper time, before failing.
		for(int i = 0; i < 3000; i++)
		{
			Idle(0.1f);
			Popup_Base p = Top();
			// After a 나가리, p can be null; Result treats null as no result.
			if(p instanceof Popup_uac8cuc784uacb0uacfc || S.G.m_i나가리횟수 != nagari)
			{
				Idle(1);
				return p;
			}
			if(p != null)
			{
				Idle(1);
				// The Popup_ud68dub4dduba38ub2c8 popup is tapped at (240, 443) and not counted.
				// Any other popup is tapped at (160, 443) and counted in m_iGoStop.
				m_iGoStop += p instanceof Popup_ud68dub4dduba38ub2c8 ? 0 : 1;
				Tap(p instanceof Popup_ud68dub4dduba38ub2c8 ? 240 : 160, 443);
			}
			else if(!S.G.m_b자동치기)
				Tap(240, 462);
		}
		fail("the hand did not end");
		return null;
	}

	// Hands from seed on until one ends in the player's win (or loss): its result popup. The others are
	// continued.
	Popup_Base Result(int seed, boolean win)
	{
		// Unbounded: seeds are tried one after another until a hand ends with the wanted outcome.
		for(;; seed++)
		{
			Deal(seed, false);
			Popup_Base p = Hand();
			if(p != null && S.G.m_b유저승리 == win)
				return p;
			// A won hand needs two taps at (320, 443) to continue; a lost one needs one.
			if(p != null && S.G.m_b유저승리)
				Tap(320, 443);		// 확인
			if(p != null)
				Tap(320, 443);		// 계속
		}
	}

	// A hand: a card played by touch, the computer's answer, auto-play on and off, then auto-play to
	// the go/stop offer, the result and its detail chart. The next hand ends in a 나가리, and a new hand
	// is dealt at twice the stake.
	@Test
	public void handIsPlayedByTouchAndAutoPlayToTheResult() throws Exception
	{
		Start();
		Play(0);
		Deal(1, false);
		CardSlotManager m = S.G.m_카드매니저;
		assertEquals(10, m.m_UserClosedSlot.GetCardCount());
		int com = m.m_ComClosedSlot.GetCardCount();
		Idle(1);
		Tap(37, 747);			// the hand's first card
		assertFalse(S.G.m_b터치입력가능);
		Until(() -> S.G.m_i현재턴유저 == 0);
		Until(() -> S.G.m_i현재턴유저 == 1 && S.G.m_b터치입력가능);
		assertEquals(9, m.m_UserClosedSlot.GetCardCount());
		assertEquals(com - 1, m.m_ComClosedSlot.GetCardCount());

		Tap(240, 462);			// 자동치기
		assertTrue(S.G.m_b자동치기);
		assertFalse(S.G.m_b터치입력가능);
		Tap(240, 462);
		assertFalse(S.G.m_b자동치기);
		assertEquals("자동치기가 취소되었습니다.", ShadowToast.getTextOfLatestToast());
		Until(() -> S.G.m_i현재턴유저 == 1 && S.G.m_b터치입력가능);
		int n = m.m_UserClosedSlot.GetCardCount();
		// With auto-play off, two seconds pass without a card leaving the hand.
		Idle(2);
		assertEquals(n, m.m_UserClosedSlot.GetCardCount());

		Popup_Base result = Hand();
		assertTrue(result instanceof Popup_uac8cuc784uacb0uacfc);
		assertTrue(m_iGoStop > 0);
		assertTrue(Shown().contains(String.format("%d점x%d배=%d점", S.G.m_l게임결과점수, S.G.m_l게임결과배수, S.G.m_l게임결과총점수)));
		Tap(379, 373);			// 자세히
		assertTrue(Top() instanceof Popup_uc790uc138ud788);
		assertTrue(Shown().contains(S.G.m_l게임결과점수 + "점"));
		Tap(240, 443);
		assertTrue(Top() instanceof Popup_uac8cuc784uacb0uacfc);

		Tap(320, 443);			// 확인, 계속
		Tap(320, 443);
		Deal(211, true);
		assertEquals(null, Hand());
		Until(() -> S.G.m_b게임진행중);
		assertEquals(1, S.G.m_i나가리횟수);
		assertEquals(2, S.G.m_유저게임매니저.m_lScale);
	}

	// From a won hand's result: push (the next hand at twice the stake, the win given back), then
	// continue, then leave. Each goes on past an interstitial, which none loads here.
	@Test
	public void resultPushesContinuesAndLeaves() throws Exception
	{
		Start();
		S.G.fn_Add유저머니(10000000);
		S.G.fn_Add컴머니(10000000);
		Play(0);
		long money = S.G.fn_Get유저머니();
		Result(1, true);
		Tap(160, 443);			// 밀기
		// The push leaves m_i광고카운트 equal to m_i광고노출빈도.
		assertEquals(S.G.m_i광고노출빈도, S.G.m_i광고카운트);
		Until(() -> S.G.m_b게임진행중);
		assertEquals("이번 판은... 2배......", ShadowToast.getTextOfLatestToast());
		assertTrue(Shown().contains("x2"));
		assertEquals(money, S.G.fn_Get유저머니());
		assertEquals(0, S.G.m_i승리기록);

		Deal(2, false);
		Hand();
		// The pushed hand's multiplier is even.
		assertEquals(0, S.G.m_l게임결과배수 % 2);
		if(S.G.m_b유저승리)
			Tap(320, 443);
		Tap(320, 443);
		assertEquals(S.G.m_i광고노출빈도, S.G.m_i광고카운트);
		Until(() -> S.G.m_b게임진행중);
		assertFalse(Shown().contains("x2"));

		Result(3, true);
		Tap(320, 443);			// 확인, 나가기
		Tap(160, 443);
		Idle(1.5f);
		assertEquals(2, Scene());
	}

	// The player's bankruptcy (개평, back to the map), the opponent's (stage cleared: on the map its
	// stamp comes down and the next opponent opens), and the twelfth's (the ending).
	@Test
	public void bankruptciesEndTheHandTheStageAndTheGame() throws Exception
	{
		Start();
		// Leaves the user holding 1.
		S.G.fn_Del유저머니(S.G.fn_Get유저머니() - 1);
		Play(0);
		Result(2, false);
		assertTrue(Shown().contains("popup/pop_title22.png"));
		Tap(240, 443);			// 메인으로
		assertEquals("개평으로... 10,000냥을 받았어요......", ShadowToast.getTextOfLatestToast());
		Idle(1.5f);
		assertEquals(2, Scene());
		assertEquals(10000, S.G.fn_Get유저머니());

		S.G.fn_Set컴머니(1);
		S.G.fn_Add유저머니(10000000);
		Tap(90, 186);
		Result(1, true);
		assertTrue(Shown().contains("popup/pop_title20.png"));
		Tap(240, 443);
		Until(() -> Scene() == 2);
		assertEquals(1, S.G.m_a스테이지상태[0]);
		assertFalse(Shown().contains("menu/mark_bankruptcy.png"));
		Idle(1.5f);
		assertTrue(Shown().contains("menu/mark_bankruptcy.png"));
		// After the first stage is cleared, 10 tiles still show the lock.
		assertEquals(10, Collections.frequency(Shown(), "menu/mark_lock.png"));

		Start();
		S.G.fn_Set컴머니(1);
		S.G.fn_Add유저머니(10000000000L);
		Play(11);
		Result(1, true);
		Tap(240, 443);
		Until(() -> Scene() == 6);
		assertTrue(S.G.m_b게임오버);
	}

	// The twentieth win brings the share prompt and the thirtieth the review prompt; their buttons
	// start the share and store activities, and the next hand follows.
	@Test
	public void twentiethAndThirtiethWinsBringShareAndReviewPrompts() throws Exception
	{
		Start();
		S.G.fn_Add유저머니(10000000);
		S.G.fn_Add컴머니(10000000);
		S.G.m_i승리기록 = 19;
		Play(0);
		Result(1, true);
		Tap(320, 443);
		Tap(320, 443);
		Idle(1);
		assertTrue(Top() instanceof Popup_uacf5uc720);
		Tap(239, 628);			// 공유하기
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
		Until(() -> S.G.m_b게임진행중);

		S.G.m_i승리기록 = 29;
		Result(2, true);
		Tap(320, 443);
		Tap(320, 443);
		Idle(1);
		assertTrue(Top() instanceof Popup_ub9acubdf0);
		Tap(239, 628);
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().startsWith("market://details?id="));
		Until(() -> S.G.m_b게임진행중);
	}
}
