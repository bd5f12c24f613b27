/*
 * Starts AppStartActivity under Robolectric and drives the popup stack, a card effect and the
 * settings switches on the scene it runs. The tests advance the main looper clock with idle and
 * tap nodes through AppJobs.Tap on the activity's game view. setUp switches sound and music on
 * before the activity is built, and tearDown resets the popup and effect managers so nothing
 * carries into the next test. Listener results are kept in final arrays and checked after the tap
 * or idle that fires them.
 */
package com.vallenix.Framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.braterix.Activity.AppStartActivity;
import com.braterix.AppJobs;
import com.braterix.Effect_Pae.Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9;
import com.braterix.Game.Card;
import com.braterix.Popup.Popup_ub9acubdf0;
import com.braterix.Popup.Popup_uc124uc815;
import com.vallenix.Assist.AceHelper;

import java.time.Duration;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Popups, effects and sounds on the game as the activity starts it (the logo scene running).
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest
{
	AppStartActivity m_Activity;
	View m_View;

	@Before
	public void setUp()
	{
		// Static flags keep whatever an earlier test left in them, so they are switched on before
		// the activity is built.
		AceHelper.m_bSound = true;
		AceHelper.m_bBGM = true;
		m_Activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
		// The first child of the content view is the view Tap sends its touches to.
		m_View = ((ViewGroup)m_Activity.findViewById(android.R.id.content)).getChildAt(0);
		idle(0.1f);
	}

	// The game's singletons outlive the activity: drop this test's popups and effects as a scene change does.
	@After
	public void tearDown()
	{
		AceHelper.m_PopupManager.Reset();
		AceHelper.m_EffectManager.Reset();
	}

	void idle(float sec)
	{
		// Runs every main looper task due within sec; the cast truncates, so 0.02 gives 20 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(sec * 1000)));
	}

	void Tap(CCNode n)
	{
		AppJobs.Tap(m_View, n);
	}

	void Back()
	{
		// Only the key-down event is sent, straight to the activity.
		m_Activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	// The listener runs once the popup is off the scene and the stack, so it can open the next one.
	@Test
	public void popupButtonReachesListenerAfterPopupIsGone()
	{
		final Object[] seen = new Object[4];
		final Popup_ub9acubdf0 review = new Popup_ub9acubdf0(new PopupListener()
		{
			@Override
			public void onComplete(Popup_Base popup, int iButton)
			{
				seen[0] = iButton;
				seen[1] = popup.getParent();
				seen[2] = AceHelper.m_PopupManager.IsPopup();
				// Opens another popup from inside the listener; the asserts below find it on the
				// scene and the manager reporting a popup again.
				seen[3] = new Popup_uc124uc815(null);
				Popup.Show((Popup_Base)seen[3]);
			}
		});
		Popup.Show(review);
		idle(1);

		Tap(review.m_spriteYes);

		assertEquals(Popup.BUTTON_YES, seen[0]);
		assertNull(seen[1]);
		assertEquals(false, seen[2]);
		assertSame(AceHelper.m_SceneManager.GetScene(), ((CCNode)seen[3]).getParent());
		assertTrue(AceHelper.m_PopupManager.IsPopup());
	}

	@Test
	public void backClosesOnlyTheTopPopup()
	{
		final int[] button = new int[1];
		Popup_uc124uc815 settings = new Popup_uc124uc815(null);
		Popup.Show(settings);
		Popup.Show(new Popup_ub9acubdf0(new PopupListener()
		{
			@Override
			public void onComplete(Popup_Base popup, int iButton)
			{
				button[0] = iButton;
			}
		}));
		idle(1);

		Back();
		// Back closes only the review popup, which reports BUTTON_NO, while the settings popup
		// under it stays on the scene.
		assertEquals(Popup.BUTTON_NO, button[0]);
		assertSame(AceHelper.m_SceneManager.GetScene(), settings.getParent());

		Back();
		assertNull(settings.getParent());
		assertFalse(AceHelper.m_PopupManager.IsPopup());
	}

	// The card goes back free when the move ends, and the listener fires once.
	@Test
	public void effectListenerFiresOnceWhenItsActionsEnd()
	{
		final Card card = new Card(5);
		final CCNode[] parent = new CCNode[1];
		final int[] done = new int[1];
		Effect_Base effect = new Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(card, CGPoint.ccp(60, 700), new Listener()
		{
			@Override
			public void onComplete()
			{
				done[0]++;
				parent[0] = card.getParent();
				AceHelper.m_SceneManager.GetScene().addChild(card);
			}
		});
		Effect.Start(effect);
		assertSame(AceHelper.m_SceneManager.GetScene(), effect.getParent());

		idle(0.02f);
		// At 20 ms the move is still running: the listener has not fired and the card is still the
		// effect's child.
		assertEquals(0, done[0]);
		assertSame(effect, card.getParent());

		idle(3);
		assertEquals(1, done[0]);
		// The card had already been detached when the listener ran, since the listener saw no
		// parent.
		assertNull(parent[0]);
		assertNull(effect.getParent());
		assertEquals(100, card.getPosition().y, 0.01f);
		idle(1);
		assertEquals(1, done[0]);
	}

	// The settings popup's switches act at once: muted effects play nothing, music stops and starts.
	@Test
	public void settingsMuteEffectsAndMusicAtOnce()
	{
		Popup_uc124uc815 settings = new Popup_uc124uc815(null);
		Popup.Show(settings);
		idle(1);
		List<CCNode> box = settings.m_spriteNo.getParent().getChildren();	// 닫기, 제목, 배경음 온/오프, 제목, 효과음 온/오프
		List<String> played = SoundEngine.sharedEngine().getPlayedEffects();

		// The indexes follow the child order in the comment above; the count is taken after this
		// tap, so later changes in the list size come only from the taps below.
		Tap(box.get(6));
		int count = played.size();
		Tap(box.get(3));
		assertFalse(AceHelper.m_bBGM);
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());
		Tap(box.get(5));
		assertEquals(count, played.size());

		Tap(box.get(2));
		assertTrue(SoundEngine.sharedEngine().isSoundPlaying());
		// Turning music back on restarts it and adds exactly one played effect.
		assertEquals(count + 1, played.size());
	}
}
