/*
 * Checks under Robolectric that every screen has the same nine tabs in order, and that each tab
 * starts its screen with only FLAG_ACTIVITY_CLEAR_TOP. It also checks that each web screen loads
 * its SiteInfo URL, routes links and handles Back. The static helpers walk an activity's view tree
 * from the decor view to find Buttons and WebViews, build screens through the full lifecycle, and
 * send Back as a down and up pair; Launch reuses buttons and views. WORDS and SCREENS pair by
 * index, and WEB_SCREENS is SCREENS without Home.
 */
package com.velvinex.sitewebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.velvinex.sitewebview.info.SiteInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/** The tab bar's words, in order, and the screen that each starts. */
	static final List<String> WORDS = Arrays.asList("Home", "About Us", "Portfolio", "Blog",
			"Contact", "Facebook", "Twitter", "More Apps", "More Apps 2");
	static final List<Class<? extends Activity>> SCREENS = Arrays.asList(HomeActivity.class,
			AboutActivity.class, PortfolioActivity.class, BlogActivity.class, ContactActivity.class,
			FacebookActivity.class, TwitterActivity.class, MoreAppsActivity.class,
			MoreApps2Activity.class);
	/**
	 * Drops index 0, Home, which has no WebView; the tests below index this list together with
	 * their URL list, so both orders must match.
	 */
	static final List<Class<? extends Activity>> WEB_SCREENS = SCREENS.subList(1, SCREENS.size());

	/**
	 * Depth-first, parent before children, so buttons come back in layout order; that order is
	 * what the tests compare with WORDS.
	 */
	static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				views(((ViewGroup) root).getChildAt(i), type, found);
			}
		}
		return found;
	}

	static List<Button> buttons(Activity activity) {
		return views(activity.getWindow().getDecorView(), Button.class, new ArrayList<>());
	}

	static WebView webView(Activity activity) {
		List<WebView> found = views(activity.getWindow().getDecorView(), WebView.class, new ArrayList<>());
		// Exactly one WebView per web screen is required, with the screen's name as the failure
		// message.
		assertEquals(activity.getClass().getSimpleName(), 1, found.size());
		return found.get(0);
	}

	static Activity open(Class<? extends Activity> screen) {
		// setup takes the activity through create, start and resume, so onCreate has inflated the
		// layout and started the page load before a test looks at it.
		return Robolectric.buildActivity(screen).setup().get();
	}

	static void pressBack(Activity activity) {
		// Both halves are sent because Activity's default Back handling begins on key-down and
		// closes the screen on key-up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void launcherOpensHomeWithItsNineTabs() throws Exception {
		// Asks the package manager for the app package's launch entry, so this checks the
		// manifest's launcher choice instead of assuming HomeActivity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.PelbeVia");
		Activity home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		assertTrue(home instanceof HomeActivity);
		List<String> words = new ArrayList<>();
		for (Button button : buttons(home)) {
			words.add(button.getText().toString());
		}
		assertEquals(WORDS, words);
	}

	@Test
	public void everyTabOnEveryScreenStartsItsScreenClearingTheTop() {
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = open(screen);
			List<Button> buttons = buttons(activity);
			for (int i = 0; i < WORDS.size(); i++) {
				assertEquals(WORDS.get(i), buttons.get(i).getText().toString());
				buttons.get(i).performClick();

				// Reading the started intent removes it from the shadow's queue, so each click is
				// checked against its own intent.
				Intent next = shadowOf(activity).getNextStartedActivity();
				String tap = screen.getSimpleName() + " > " + WORDS.get(i);
				assertEquals(tap, SCREENS.get(i).getName(), next.getComponent().getClassName());
				// Checks the flags for equality rather than testing one bit, so any extra flag
				// fails the test; 9 screens by 9 tabs makes 81 checks.
				assertEquals(tap, Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
			}
		}
	}

	@Test
	public void eachWebScreenLoadsItsSiteInfoUrlWithScriptAndStorage() {
		// Set before any screen is opened, since each activity copies its URL field when it is
		// created.
		SiteInfo.AboutUrl = "https://example.test/about";
		SiteInfo.PortfolioUrl = "https://example.test/portfolio";
		SiteInfo.BlogUrl = "https://example.test/blog";
		SiteInfo.ContactUrl = "https://example.test/contact";
		SiteInfo.facebookFanPageUrl = "https://example.test/facebook";
		SiteInfo.twitterFanPageUrl = "https://example.test/twitter";
		SiteInfo.moreAppsUrl = "https://example.test/moreapps";
		SiteInfo.moreApps2Url = "https://example.test/moreapps2";
		List<String> urls = Arrays.asList(SiteInfo.AboutUrl, SiteInfo.PortfolioUrl,
				SiteInfo.BlogUrl, SiteInfo.ContactUrl, SiteInfo.facebookFanPageUrl,
				SiteInfo.twitterFanPageUrl, SiteInfo.moreAppsUrl, SiteInfo.moreApps2Url);

		for (int i = 0; i < WEB_SCREENS.size(); i++) {
			WebView web = webView(open(WEB_SCREENS.get(i)));
			String screen = WEB_SCREENS.get(i).getSimpleName();
			assertEquals(screen, urls.get(i), shadowOf(web).getLastLoadedUrl());
			assertTrue(screen, web.getSettings().getJavaScriptEnabled());
			assertTrue(screen, web.getSettings().getDomStorageEnabled());
		}
	}

	@Test
	public void aFollowedWebLinkLoadsInTheSameWebViewAndAnAppLinkOpensItsApp() {
		for (Class<? extends Activity> screen : WEB_SCREENS) {
			Activity activity = open(screen);
			WebView web = webView(activity);
			String name = screen.getSimpleName();
			String link = "https://example.test/link";
			String app = "market://details?id=com.example.app";

			assertTrue(name, shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
			assertEquals(name, link, shadowOf(web).getLastLoadedUrl());
			assertTrue(name, shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, app));
			// The last loaded URL is still the web link, which shows that the market: link was not
			// loaded in the WebView.
			assertEquals(name, link, shadowOf(web).getLastLoadedUrl());
			Intent opened = shadowOf(activity).getNextStartedActivity();
			assertEquals(name, Intent.ACTION_VIEW, opened.getAction());
			assertEquals(name, app, opened.getDataString());
		}
	}

	@Test
	public void backStepsThroughTheWebViewThenClosesTheScreen() {
		for (Class<? extends Activity> screen : WEB_SCREENS) {
			Activity activity = open(screen);
			ShadowWebView web = shadowOf(webView(activity));
			web.pushEntryToHistory("https://example.test/first");
			web.pushEntryToHistory("https://example.test/second");

			pressBack(activity);
			assertEquals(screen.getSimpleName(), 1, web.getGoBackInvocations());
			assertFalse(screen.getSimpleName(), activity.isFinishing());

			pressBack(activity);
			// The count stays at 1, so the second press found no history, fell through to the
			// activity's own Back and finished it.
			assertEquals(screen.getSimpleName(), 1, web.getGoBackInvocations());
			assertTrue(screen.getSimpleName(), activity.isFinishing());
		}
	}
}
