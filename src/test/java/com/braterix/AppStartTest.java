/*
 * Boots the app as a new process, taps through the logo and the opening story, and checks the
 * scene id, the music and the images on screen at each step. A second Start after the exit
 * prompt's positive answer shows that the saved state comes back. It covers both skipping the
 * story on a later run and the restored counts, settings and map images.
 */
package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.braterix.Assist.S;
import com.vallenix.Assist.AceHelper;

import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The logo, the opening story on a first run, and what a save brings back at the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppJobs
{
	@Test
	public void logoLeadsThroughOpeningOnFirstRunAndStraightToMapLater() throws Exception
	{
		// A first run opens on scene 1, with the title music playing.
		Start();
		assertEquals(1, Scene());
		assertEquals("bgm_title", SoundEngine.sharedEngine().getSoundName());
		assertTrue(SoundEngine.sharedEngine().isSoundPlaying());

		// A tap near the bottom of the logo starts a browser view of an https address and stays on
		// scene 1.
		Tap(240, 783);
		Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertTrue(browser.getDataString().startsWith("https://"));
		assertEquals(1, Scene());

		// A tap in the middle leaves the logo; on a first run it goes to scene 4, the story.
		Tap(240, 400);
		Idle(1.5f);
		assertEquals(4, Scene());
		assertTrue(Shown().contains("story/img_opening1.png"));
		// The tap at (420, 730) turns to the next page, and the one at (60, 730) turns back.
		Tap(420, 730);
		Idle(0.5f);
		assertTrue(Shown().contains("story/img_opening2.png"));
		Tap(60, 730);
		Idle(0.5f);
		assertTrue(Shown().contains("story/img_opening1.png"));
		// Four more forward taps reach page 5, where btn_main shows in place of btn_next, and the
		// tap after that goes to the map, scene 2.
		for(int i = 0; i < 4; i++)
			Tap(420, 730);
		Idle(0.5f);
		assertTrue(Shown().contains("story/img_opening5.png"));
		assertTrue(Shown().contains("story/btn_main.png"));
		assertFalse(Shown().contains("story/btn_next.png"));
		Tap(420, 730);
		Idle(1.5f);
		assertEquals(2, Scene());

		// The exit prompt's 네 saves; the next run skips the story.
		Back();
		// Answering yes saves, so after the next Start the logo tap goes straight to scene 2.
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		Idle(0.2f);
		Start();
		Tap(240, 400);
		Idle(1.5f);
		assertEquals(2, Scene());
	}

	@Test
	public void saveIsReadBackAtNextStart() throws Exception
	{
		Start();
		ToMap();
		// What hands, a beaten opponent and the settings popup leave in the game's state.
		S.G.fn_Add유저머니(1134567);
		S.G.m_i게임수기록 = 31;
		S.G.m_i승리기록 = 20;
		S.G.m_i패배기록 = 11;
		S.G.m_i최다연승 = 5;
		S.G.m_a스테이지상태[0] = 1;
		S.G.m_a스테이지승리[0] = 9;
		S.G.m_a스테이지시작[0] = 1000;
		S.G.m_a스테이지종료[0] = 5000;
		S.G.m_a스테이지상태[1] = 0;
		// The sound and speed settings are changed again after the save, so the asserts after
		// Start prove they were read from the file.
		AceHelper.m_bSound = false;
		AceHelper.m_iGameSpeed = 2;
		Back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		Idle(0.2f);
		AceHelper.m_bSound = true;
		AceHelper.m_iGameSpeed = 3;

		Start();
		assertEquals(1234567, S.G.fn_Get유저머니());
		assertEquals(31, S.G.m_i게임수기록);
		assertEquals(20, S.G.m_i승리기록);
		assertEquals(11, S.G.m_i패배기록);
		assertEquals(5, S.G.m_i최다연승);
		assertEquals(9, S.G.m_a스테이지승리[0]);
		// Only the gap between the two stage values is checked, 5000 - 1000 = 4000.
		assertEquals(4000, S.G.m_a스테이지종료[0] - S.G.m_a스테이지시작[0]);
		assertFalse(AceHelper.m_bSound);
		assertEquals(2, AceHelper.m_iGameSpeed);
		ToMap();
		assertEquals(2, Scene());
		// The map's images for the first three stages follow the states saved for them above.
		assertTrue(Shown().contains("menu/cha_1_3.png"));
		assertTrue(Shown().contains("menu/cha_2_2.png"));
		assertTrue(Shown().contains("menu/cha_3_1.png"));
	}
}
