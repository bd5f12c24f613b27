package com.soldevia.k1.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The overlay hands each event of its ad view on to the app's callback, on the UI thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest
{
	@Test
	public void eventsReportedTogetherReachTheCallbackEachWithItsOwnValues()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(new FrameLayout(activity));
		Bundle data = new Bundle();
		// none.pak is never written, so the first event is the not-found failure.
		data.putString("EXTRA_FILE_PATH", new File(activity.getFilesDir(), "none.pak").getPath());
		List<String> events = new ArrayList<String>();
		AdOverlay.getObject().k1OnCreate(activity, (k, v) -> events.add(k + "=" + v), data);
		// Events are posted to the main looper and arrive only when it idles.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("Unzip Status=Fail : File not found"), events);

		// As the ad view reports the end of an extraction and the start of the load, one right
		// after the other.
		ViewGroup content = (ViewGroup)activity.findViewById(android.R.id.content);
		AdView view = (AdView)((ViewGroup)content.findViewWithTag("k1overlay")).getChildAt(0);
		// Both are called before the looper idles, so each post must carry its own key and value,
		// or the list would show one of them twice.
		view.callback.callback("Unzip Status", "Success");
		view.callback.callback("AD Status", "Start Load");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("Unzip Status=Fail : File not found", "Unzip Status=Success", "AD Status=Start Load"), events);
	}
}
