package com.ixtemex.sdkdemo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixtemex.unionsdk.SDKLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The start: Robolectric plays the Android host. It launches SDKDemoLaunchActivity, lets its splash
 * end, opens the activity it started and prints what the main screen shows.
 * Run with: mvn -q test -Dtest=SDKDemoStart
 */
@RunWith(RobolectricTestRunner.class)
public class SDKDemoStart {

	@Test
	public void start() {
		// setup runs create, start and resume, so the splash callback is queued but not yet run.
		SDKDemoLaunchActivity launch = Robolectric.buildActivity(SDKDemoLaunchActivity.class).setup().get();
		// Advancing the paused main looper by exactly SPLASH_MILLIS runs the delayed callback.
		ShadowLooper.idleMainLooper(SDKLaunchActivity.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
		// Null if no activity was started, which means the splash has not ended.
		Intent next = shadowOf(launch).getNextStartedActivity();
		SDKDemoMainActivity main = Robolectric.buildActivity(SDKDemoMainActivity.class, next).setup().get();
		// Looked up by name rather than R.id, so the id only has to exist at run time.
		TextView sdkName = main.findViewById(main.getResources().getIdentifier("tvSdkName", "id", main.getPackageName()));
		System.out.println(main.getTitle());
		System.out.println(sdkName.getText());
		// Prints null when no toast was shown.
		System.out.println(ShadowToast.getTextOfLatestToast());
	}
}
