package com.velvinex.sitewebview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, as the launcher would, and prints each screen that it reaches:
 * its tab buttons' words and the URL that its WebView was asked to load. -Dtap=Blog,Back presses
 * those buttons (by their words) or Back in turn. Not a test: run it with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	private final List<Activity> screens = new ArrayList<>();

	@Test
	public void start() throws Exception {
		open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.PelbeVia"));
		String taps = System.getProperty("tap", "");
		for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
			Activity top = screens.get(screens.size() - 1);
			System.out.println("> tap " + tap);
			if (tap.equals("Back")) {
				top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				if (!top.isFinishing()) {
					System.out.println("The WebView steps back.");
					continue;
				}
				screens.remove(top);
				System.out.println(top.getClass().getSimpleName() + " closes.");
				if (screens.isEmpty()) {
					return;
				}
				show(screens.get(screens.size() - 1));
			} else {
				for (Button button : ScreensTest.buttons(top)) {
					if (button.getText().toString().equals(tap)) {
						button.performClick();
					}
				}
				Intent next = shadowOf(top).getNextStartedActivity();
				if (next == null) {
					System.out.println("Nothing starts.");
				} else {
					open(next);
				}
			}
		}
	}

	/** Starts the intent's activity, first closing it and those above it under CLEAR_TOP. */
	private void open(Intent intent) throws Exception {
		String name = intent.getComponent().getClassName();
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
			for (int i = 0; i < screens.size(); i++) {
				if (screens.get(i).getClass().getName().equals(name)) {
					while (screens.size() > i) {
						screens.remove(screens.size() - 1).finish();
					}
				}
			}
		}
		Activity activity = Robolectric.buildActivity(
				Class.forName(name).asSubclass(Activity.class), intent).setup().get();
		screens.add(activity);
		show(activity);
	}

	private static void show(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName() + " ==");
		StringBuilder tabs = new StringBuilder();
		for (Button button : ScreensTest.buttons(activity)) {
			tabs.append('[').append(button.getText()).append("] ");
		}
		System.out.println(tabs.toString().trim());
		for (WebView web : ScreensTest.views(activity.getWindow().getDecorView(), WebView.class,
				new ArrayList<>())) {
			System.out.println("WebView: \"" + shadowOf(web).getLastLoadedUrl() + "\"");
		}
	}
}
