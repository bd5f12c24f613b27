/*
 * Drives the app through the activity's view and key events, then checks dialogs, scenes, sound,
 * alarms and notifications through Robolectric shadows. One test walks the back key from a hand to
 * the map and out of the app. The other sends the app to the background and back, and takes the
 * audio focus away and gives it back.
 */
package com.braterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;

import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.S;

import java.io.File;
import java.util.List;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Back on the map and in a hand, and the app going to the background and back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLifeTest extends AppJobs
{
	/**
	 * Gives the latest alert dialog only while it still shows, so a dismissed dialog reads as
	 * null.
	 */
	static AlertDialog Dialog()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	@Test
	public void backAsksBeforeLeavingHandOrEndingApp() throws Exception
	{
		// The state set before ToMap lets the tap at (90, 186) on the map lead, after twelve
		// seconds, to scene 3.
		Start();
		S.G.m_b오프닝 = true;
		S.G.m_a스테이지상태[0] = 0;
		S.G.m_a스테이지시작[0] = 1;
		ToMap();
		Tap(90, 186);
		Idle(12);
		assertEquals(3, Scene());

		// In scene 3 the back key asks first: the negative button keeps scene 3, and the positive
		// one goes back to the map, scene 2.
		Back();
		assertEquals("정말.. 나갈건가요...", shadowOf(Dialog()).getTitle());
		Dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Idle(1);
		assertEquals(null, Dialog());
		assertEquals(3, Scene());
		Back();
		Dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Idle(1.5f);
		assertEquals(2, Scene());

		// On the map the back key asks to end the app: the negative answer leaves the process
		// alive, the positive one kills it, and set.pref exists after that.
		Back();
		assertEquals("정말.. 게임을 종료할 건가요...", shadowOf(Dialog()).getTitle());
		assertEquals("아니오", Dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		Dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Idle(1);
		assertEquals(null, Dialog());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		Back();
		assertEquals("네", Dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		Dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Idle(0.1f);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "set.pref").exists());
	}

	@Test
	public void backgroundPausesAndSetsRemindersThatOpenTheGame() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		AlarmManager alarms = (AlarmManager)app.getSystemService(Context.ALARM_SERVICE);
		Start();
		S.G.m_b오프닝 = true;
		S.G.m_a스테이지상태[0] = 0;
		// The save followed by a second Start makes the new process read this state from the
		// files.
		S.G.fn_세이브파일저장();
		Start();
		ToMap();
		// The settings popup's blind is fading in when the app goes.
		Tap(448, 772);
		// The popup opened by the tap is the scene's last child, and its first child is the blind;
		// an opacity under 190 shows it is still fading in.
		List<CCNode> nodes = S.SceneManager.GetScene().getChildren();
		CCColorLayer blind = (CCColorLayer)nodes.get(nodes.size() - 1).getChildren().get(0);
		int opacity = blind.getOpacity();
		assertTrue(opacity < 190);

		// Pausing and stopping the activity stops the music, freezes the blind's fade (opacity
		// unchanged a second later) and schedules six alarms.
		m_Controller.pause().stop();
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());
		Idle(1);
		assertEquals(opacity, blind.getOpacity());
		List<ScheduledAlarm> list = shadowOf(alarms).getScheduledAlarms();
		assertEquals(6, list.size());

		// Two days on, the second fires: the record against the opponent in play.
		for(ScheduledAlarm a : list)
			if(shadowOf(a.operation).getSavedIntent().getComponent().getClassName().endsWith("AlarmReceiver2"))
				a.operation.send();
		// Only the alarm for AlarmReceiver2 was sent, so the one notification holds that
		// receiver's text, and its content intent opens AppStartActivity.
		Idle(0.1f);
		NotificationManager nm = (NotificationManager)app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("[스테이지1] 꽃뱀 마리아 상대로 0승0패(승률 0.0%)을 기록 중이에요.", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		n.contentIntent.send();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(AppStartActivity.class.getName(), opened.getComponent().getClassName());

		// Coming back starts the music again, cancels every scheduled alarm, and lets the fade
		// finish at 190.
		m_Controller.restart().resume();
		assertTrue(SoundEngine.sharedEngine().isSoundPlaying());
		assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
		Idle(1);
		assertEquals(190, blind.getOpacity());

		// A call takes the audio focus: the music pauses until it comes back.
		AudioManager audio = (AudioManager)app.getSystemService(Context.AUDIO_SERVICE);
		// The listener from the last focus request stands in for the system: a transient loss
		// pauses the music, and a gain resumes it.
		OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertFalse(SoundEngine.sharedEngine().isSoundPlaying());
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(SoundEngine.sharedEngine().isSoundPlaying());
	}
}
