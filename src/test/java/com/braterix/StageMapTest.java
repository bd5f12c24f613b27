/*
 * Plays the stage map through the screen-tap helpers inherited from AppJobs and checks game state
 * on S.G, the popup manager, AceHelper's settings and the sound engine. The first test seeds the
 * first opponent's record and checks the locked and the beaten opponent. It then switches every
 * setting in the gear popup, exits through the back dialog and restarts to see the settings read
 * back, then opens the second opponent's story and game. The second test saves a game-over state
 * with all twelve stage entries set, then starts twice to take each way out of the ending popup.
 */
package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.braterix.Assist.S;
import com.braterix.Manager.Manager_uac8cuc784uc18dub3c4;
import com.vallenix.Assist.AceHelper;

import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The stage map: its opponents, the settings popup, and the ending popup after game over.
 */
@RunWith(RobolectricTestRunner.class)
public class StageMapTest extends AppJobs
{
	@Test
	public void opponentsAnswerAndSettingsTakeEffectAndAreSaved() throws Exception
	{
		Start();
		// These fields are set after Start and before ToMap, so the map is built from them.
		S.G.m_b오프닝 = true;
		S.G.m_a스테이지상태[0] = 1;
		S.G.m_a스테이지승리[0] = 3;
		S.G.m_a스테이지패배[0] = 1;
		ToMap();
		assertEquals(2, Scene());
		assertEquals("bgm_home", SoundEngine.sharedEngine().getSoundName());

		// Opponent 3 is locked; opponent 1, beaten, shows its record.
		Tap(390, 186);
		assertEquals("아직... 때가 되지 않았어요...", ShadowToast.getTextOfLatestToast());
		Tap(90, 186);
		assertTrue(S.G.m_팝업매니저.IsPopup());
		// 3 wins and 1 loss give 3 / (3 + 1) = 75.0%, the rate the record text is expected to
		// show.
		assertTrue(String.join("|", Shown()).contains("3승/1패(75.0%)"));
		Tap(419, 165);
		assertFalse(S.G.m_팝업매니저.IsPopup());

		// The gear: music off, sound off, slow, alarm off.
		Tap(448, 772);
		assertTrue(S.G.m_팝업매니저.IsPopup());
		Tap(320, 235);
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());
		Tap(320, 330);
		// Counted after sound is switched off, so an unchanged count after the next tap shows its
		// button click played no effect.
		int played = SoundEngine.sharedEngine().getPlayedEffects().size();
		Tap(130, 420);
		assertEquals(played, SoundEngine.sharedEngine().getPlayedEffects().size());
		assertEquals(1.0f, Manager_uac8cuc784uc18dub3c4.GetSpeed(1.0f), 0.001f);
		Tap(320, 515);
		assertFalse(AceHelper.m_bMessageAlarm);
		assertTrue(Shown().contains("popup/btn_slow.png"));
		assertTrue(Shown().contains("popup/btn_fast_gray.png"));
		assertFalse(Shown().contains("popup/btn_on.png"));
		Tap(419, 165);
		assertFalse(S.G.m_팝업매니저.IsPopup());

		// The exit saves them; the next start reads them back.
		Back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		// Gives queued work 0.2 seconds of clock before Start builds the game again.
		Idle(0.2f);
		Start();
		assertFalse(AceHelper.m_bBGM);
		assertFalse(AceHelper.m_bSound);
		assertEquals(1, AceHelper.m_iGameSpeed);
		assertFalse(AceHelper.m_bMessageAlarm);
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());

		// Opponent 2, opened now, leads the first time to its story, whose play button starts the game.
		ToMap();
		Tap(240, 186);
		Idle(1.5f);
		assertEquals(5, Scene());
		assertTrue(Shown().contains("story/stage2.png"));
		Tap(420, 732);
		Idle(1.5f);
		assertEquals(3, Scene());
		// Opponent 2 is index 1 here, one less than its place on the map.
		assertEquals(1, S.G.m_i스테이지);
	}

	@Test
	public void endingPopupShowsOnTheMapAfterGameOver() throws Exception
	{
		Start();
		S.G.m_b오프닝 = true;
		S.G.m_b게임오버 = true;
		for(int i = 0; i < 12; i++)
			S.G.m_a스테이지상태[i] = 1;
		S.G.fn_세이브파일저장();

		// The popup comes back on the second start, so closing it does not clear the saved
		// game-over state.
		for(int run = 0; run < 2; run++)
		{
			Start();
			ToMap();
			assertTrue(S.G.m_팝업매니저.IsPopup());
			assertTrue(Shown().contains("popup/btn_game.png"));
			assertEquals("bgm_review", SoundEngine.sharedEngine().getSoundName());
			if(run == 0)
			{
				// close
				Tap(419, 165);
				assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
			}
			else
			{
				Tap(130, 620);
				assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().contains("play.google.com/store/apps/dev"));
			}
			assertFalse(S.G.m_팝업매니저.IsPopup());
			assertEquals("bgm_home", SoundEngine.sharedEngine().getSoundName());
			assertTrue(SoundEngine.sharedEngine().isSoundPlaying());
		}
	}
}
