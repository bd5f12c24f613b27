/*
 * Boots the app's start activity under Robolectric, restores saved storage from target/device,
 * then reads one command per line from standard input: taps and presses given in 480x800 screen
 * coordinates, back, home with a time span, wait, dialog button presses, show, and quit. After
 * each command except wait and blank lines, it lets 100 ms of main-looper time pass, copies
 * storage back out, and stops if the process was marked killed. passTime advances the looper in 16
 * ms steps, and after each step report prints new toasts, dialogs, notifications and started
 * activities. main runs the class through JUnitCore so that its single test method becomes the
 * command loop.
 */
package com.braterix;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.braterix.Activity.AppStartActivity;
import com.vallenix.Framework.Popup_Base;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command's host: boots AppStartActivity under Robolectric on a 480x800 portrait screen and reads
 * commands from standard input (README, "Start"). It does the device's part only; the game is its own classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class Launcher
{
	/**
	 * Commands use this logical screen size; touch scales it to the view's real size, and print
	 * flips y against H.
	 */
	static final float W = 480, H = 800;

	public static void main(String[] args)
	{
		// The exit status is 0 only when JUnitCore reports success, so an exception thrown inside
		// run gives status 1.
		System.exit(new JUnitCore().run(Launcher.class).wasSuccessful() ? 0 : 1);
	}

	private ActivityController<AppStartActivity> controller;
	private View view;
	/**
	 * Count of toasts already printed; when the shown count grows, only the latest toast's text is
	 * printed, so two toasts within one 16 ms step print only the second.
	 */
	private int toasts;
	/**
	 * Notifications already printed, matched with contains so each is printed once.
	 */
	private final List<Notification> notifications = new ArrayList<Notification>();
	/**
	 * The dialog last printed, so a dialog that stays showing is not printed again every frame.
	 */
	private Dialog dialog;

	// The device's storage outlives a run: the app's files and external storage are kept under target/device.
	static final File DEVICE = new File("target/device");

	private static File[] storage()
	{
		// Index 0 is the app's internal files directory and index 1 is external storage; run and
		// keepStorage rely on this order.
		return new File[] { RuntimeEnvironment.getApplication().getFilesDir(), Environment.getExternalStorageDirectory() };
	}

	private static void copy(File from, File to) throws IOException
	{
		// listFiles gives null when the source directory does not exist, so a first run with no
		// saved device copies nothing.
		File[] files = from.listFiles();
		if (files == null)
			return;
		for (File f : files)
		{
			File t = new File(to, f.getName());
			if (f.isDirectory())
				copy(f, t);
			else
			{
				// Parent directories are made only when a file is written, so empty source
				// directories are not recreated.
				t.getParentFile().mkdirs();
				// Existing copies are overwritten, but nothing is deleted, so a file the app
				// removed stays in the saved copy and is restored on the next run.
				Files.copy(f.toPath(), t.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	private static void keepStorage() throws IOException
	{
		copy(storage()[0], new File(DEVICE, "files"));
		copy(storage()[1], new File(DEVICE, "external"));
	}

	@Test
	public void run() throws Exception
	{
		// Storage is restored before the activity is built, so the app sees its saved files during
		// startup.
		copy(new File(DEVICE, "files"), storage()[0]);
		copy(new File(DEVICE, "external"), storage()[1]);
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		view = controller.get().getWindow().getDecorView().findViewById(android.R.id.content);
		// The content view's first child is the game view; it receives the touches and its size
		// scales their coordinates.
		view = ((android.view.ViewGroup) view).getChildAt(0);
		System.out.println("started: " + controller.get().getClass().getSimpleName());
		// Lets startup run for 100 ms before the first command is read.
		passTime(100);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null)
		{
			// Splits off the command word from the rest, e.g. "tap 120 300" gives "tap" and "120
			// 300"; a blank line gives "" and is skipped.
			String[] w = line.trim().split("\\s+", 2);
			String arg = w.length > 1 ? w[1] : "";
			switch (w[0])
			{
			case "tap":
				touch(MotionEvent.ACTION_DOWN, arg);
				// The 50 ms between down and up makes the press last that long on the game's
				// clock.
				passTime(50);
				touch(MotionEvent.ACTION_UP, arg);
				break;
			case "down":
				touch(MotionEvent.ACTION_DOWN, arg);
				break;
			case "up":
				touch(MotionEvent.ACTION_UP, arg);
				break;
			case "back":
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				break;
			case "home":
				home(Double.parseDouble(arg));
				break;
			case "wait":
				passTime((long) (Double.parseDouble(arg) * 1000));
				// continue skips the settle, save and kill check below, so "wait 1.5" advances
				// exactly 1500 ms.
				continue;
			case "button":
				pressButton(arg);
				break;
			case "show":
				show();
				break;
			case "quit":
				keepStorage();
				return;
			case "":
				continue;
			default:
				// An unknown command still falls through to the settle and save below.
				System.out.println("unknown command: " + line);
			}
			passTime(100);
			keepStorage();
			if (ShadowProcess.wasKilled(android.os.Process.myPid()))
			{
				System.out.println("the app has ended");
				return;
			}
		}
	}

	/** The home key: the app goes to the background while S seconds pass on the device's clock; alarms that come due fire. */
	private void home(double sec) throws Exception
	{
		// pause then stop puts the activity into the background; restart and resume at the end
		// bring it back.
		controller.pause().stop();
		System.out.println("in the background, music " + (SoundEngine.sharedEngine().isSoundPlaying() ? "playing" : "not playing"));
		AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		// Iterates over a copy because cancelling an alarm changes the shadow's scheduled list.
		for (ScheduledAlarm a : new ArrayList<ScheduledAlarm>(shadowOf(am).getScheduledAlarms()))
		{
			// Hours until the alarm, rounded: an alarm 7,200,000 ms ahead prints "in 2 h".
			System.out.println("alarm set: in " + Math.round((a.triggerAtTime - System.currentTimeMillis()) / 3600000.0) + " h, " + shadowOf(a.operation).getSavedIntent());
			// An alarm due within the given seconds is cancelled and its PendingIntent sent; e.g.
			// "home 3600" fires one set 30 minutes ahead, but not one set 2 h ahead.
			if (a.triggerAtTime <= System.currentTimeMillis() + sec * 1000)
			{
				am.cancel(a.operation);
				a.operation.send();
				// Gives the sent intent 16 ms of looper time to be handled before the next alarm.
				passTime(16);
			}
		}
		controller.restart().resume();
	}

	private void touch(int action, String arg)
	{
		String[] xy = arg.split("\\s+");
		// Scales logical coordinates to the view: with a view 960 wide, x 240 becomes 480.
		float x = Float.parseFloat(xy[0]) * width() / W, y = Float.parseFloat(xy[1]) * height() / H;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	private float width()
	{
		// Before layout the view's width is 0, so W is used and the scale stays 1.
		return view.getWidth() > 0 ? view.getWidth() : W;
	}

	private float height()
	{
		return view.getHeight() > 0 ? view.getHeight() : H;
	}

	/** Lets game time pass frame by frame, printing what the device shows outside the game view. */
	private void passTime(long ms)
	{
		for (long t = 0; t < ms; t += 16)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
			report();
		}
	}

	private void report()
	{
		if (toasts < ShadowToast.shownToastCount())
		{
			toasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		// Only the latest dialog is checked, and it is printed once when it changes and is
		// showing.
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != dialog && d != null && d.isShowing())
		{
			dialog = d;
			System.out.println("dialog: " + describe(d));
		}
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(nm).getAllNotifications())
		{
			if (notifications.contains(n))
				continue;
			notifications.add(n);
			System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
				+ n.extras.getCharSequence(Notification.EXTRA_TEXT) + " (tap: " + shadowOf(n.contentIntent).getSavedIntent() + ")");
		}
		Intent started;
		// Drains the started-activity queue so each started intent is printed once.
		while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			System.out.println("activity started: " + started);
	}

	private static String describe(Dialog d)
	{
		StringBuilder s = new StringBuilder();
		CharSequence title = shadowOf(d).getTitle();
		if (title != null)
			s.append(title);
		if (d instanceof AlertDialog)
		{
			CharSequence message = shadowOf((AlertDialog) d).getMessage();
			if (message != null && message.length() > 0)
				s.append(" / ").append(message);
			for (Button b : buttons((AlertDialog) d))
				s.append(" [").append(b.getText()).append(']');
		}
		return s.toString();
	}

	private static List<Button> buttons(AlertDialog d)
	{
		List<Button> list = new ArrayList<Button>();
		// Buttons are listed positive, neutral, negative; hidden or textless ones are left out, so
		// describe and pressButton see the same set.
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE })
		{
			Button b = d.getButton(which);
			if (b != null && b.getVisibility() == View.VISIBLE && b.getText().length() > 0)
				list.add(b);
		}
		return list;
	}

	private void pressButton(String text)
	{
		Dialog d = ShadowDialog.getLatestDialog();
		// Only the latest showing AlertDialog is searched, and the first button whose text matches
		// exactly is clicked.
		if (d instanceof AlertDialog && d.isShowing())
			for (Button b : buttons((AlertDialog) d))
				if (b.getText().toString().equals(text))
				{
					b.performClick();
					return;
				}
		System.out.println("no button: " + text);
	}

	/** Prints the running scene: its class, open popups, and each visible sprite and label on the 480x800 screen. */
	private void show()
	{
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if (scene == null)
		{
			System.out.println("no scene");
			return;
		}
		SoundEngine music = SoundEngine.sharedEngine();
		System.out.println("music: " + music.getSoundName() + (music.isSoundPlaying() ? "" : " (not playing)"));
		for (CCNode layer : scene.getChildren())
			System.out.println("scene: " + layer.getClass().getSimpleName());
		// The scene is printed from the screen origin with no scale.
		print(scene, 0, 0, 1, 1);
	}

	// (ox, oy, sx, sy) maps the node's parent space to the screen (y up)
	private void print(CCNode node, float ox, float oy, float sx, float sy)
	{
		// An invisible node hides its whole subtree from the listing.
		if (!node.getVisible())
			return;
		float w = node.getContentSize().width, h = node.getContentSize().height;
		// With a relative anchor point, the position names the anchor, so the anchor's offset is
		// subtracted after scaling.
		float ax = node.getIsRelativeAnchorPoint() ? node.getAnchorPoint().x * w : 0;
		float ay = node.getIsRelativeAnchorPoint() ? node.getAnchorPoint().y * h : 0;
		float nsx = sx * node.getScaleX(), nsy = sy * node.getScaleY();
		// Example: parent at origin with scale 1, node at (100,200), size 80x40, anchor 0.5 gives
		// nx 60 and ny 180.
		float nx = ox + sx * node.getPosition().x - nsx * ax, ny = oy + sy * node.getPosition().y - nsy * ay;
		// Converts to a top-left, y-down place: for that node the top is 800 - 180 - 40 = 580.
		String place = String.format(" at (%.0f,%.0f) size %.0fx%.0f", nx, H - ny - nsy * h, nsx * w, nsy * h);
		if (node instanceof Popup_Base)
			System.out.println("popup: " + node.getClass().getSimpleName());
		if (node instanceof CCLabel)
			System.out.println("label \"" + ((CCLabel) node).getString().replace("\n", "\\n") + "\"" + place);
		else if (node instanceof CCSprite && ((CCSprite) node).getOpacity() > 0)
			System.out.println("sprite " + ((CCSprite) node).getImagePath() + place);
		else if (node instanceof CCColorLayer && ((CCColorLayer) node).getOpacity() > 0)
			System.out.println("colour layer, opacity " + ((CCColorLayer) node).getOpacity() + place);
		// Children are walked from a copy of the list, each with this node's origin and combined
		// scale.
		for (CCNode child : new ArrayList<CCNode>(node.getChildren()))
			print(child, nx, ny, nsx, nsy);
	}
}
