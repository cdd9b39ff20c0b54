/*
 * Robolectric tests that start Sad_lis from the package manager's launch intent before every test,
 * then reach Sad_st by tapping a list row and building it from the intent that tap started. Ad
 * behaviour is read back from the "Ads" log tag that the ad stubs write, so counting "interstitial
 * shown" entries counts interstitials. Sharing is tested by registering fake apps that answer a
 * plain-text ACTION_SEND before the share button is pressed.
 */
package com.welmelix.sad_gr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Tests of the two screens, launched as Android launches the app. */
@RunWith(RobolectricTestRunner.class)
public class SadTest {

	private Sad_lis list;
	/**
	 * Read from resources so the tests don't hard-code content; the assertions assume both arrays
	 * are parallel, with entry i of names titling entry i of statuses.
	 */
	private String[] names, statuses;

	@Before
	public void launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.welmelix.sad_gr");
		list = Robolectric.buildActivity(Sad_lis.class, launch).setup().get();
		names = list.getResources().getStringArray(R.array.photo_names_sad);
		statuses = list.getResources().getStringArray(R.array.status_sad);
	}

	/**
	 * performItemClick with a null view and position and id both k; getNextStartedActivity removes
	 * the intent from the shadow's queue, so a second call returns the next one or null.
	 */
	private Intent tap(int k) {
		((ListView) list.findViewById(R.id.ssss)).performItemClick(null, k, k);
		return shadowOf(list).getNextStartedActivity();
	}

	private Sad_st open(int k) {
		// Each call taps again, so each open also counts one interstitial; Sad_st receives the
		// real intent with its "pos" extra.
		return Robolectric.buildActivity(Sad_st.class, tap(k)).setup().get();
	}

	private static String text(Sad_st st, int id) {
		return ((TextView) st.findViewById(id)).getText().toString();
	}

	/**
	 * The counter is one-based, e.g. index 2 of 5 entries shows "3/5".
	 */
	private static void assertShows(Sad_st st, String name, String status, String counter) {
		assertEquals(name, text(st, R.id.textView2));
		assertEquals(status, text(st, R.id.textView1));
		assertEquals(counter, text(st, R.id.textView3));
	}

	private static List<String> ads() {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			out.add(item.msg);
		}
		return out;
	}

	private static int shown() {
		return Collections.frequency(ads(), "interstitial shown");
	}

	private static void click(Sad_st st, int id, int times) {
		// Clicks run synchronously, so state is checked right after the loop.
		for (int i = 0; i < times; i++) st.findViewById(id).performClick();
	}

	@Test
	public void launchListsNamesLoadsAdsAndStartsService() {
		ListView lv = list.findViewById(R.id.ssss);
		assertEquals(names.length, lv.getCount());
		for (int i = 0; i < names.length; i++) assertEquals(names[i], lv.getItemAtPosition(i));
		// Both requests come from the stubs' loadAd during the list's creation.
		assertTrue(ads().contains("banner requested"));
		assertTrue(ads().contains("interstitial requested"));
		assertEquals(ServiceTasbeh_tab3.class.getName(),
				shadowOf(list).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void tapOpensThatStatusAndShowsInterstitial() {
		Sad_st st = open(2);
		assertEquals(2, st.getIntent().getIntExtra("pos", -1));
		// The single shown interstitial is the one the tap triggered.
		assertEquals(1, shown());
		assertShows(st, names[2], statuses[2], "3/" + statuses.length);
	}

	@Test
	public void pagingMovesOneEntryAndStopsAtBothEnds() {
		int last = statuses.length - 1;
		Sad_st st = open(0);
		// Back at index 0 leaves the screen on entry 0.
		click(st, R.id.back, 1);
		assertShows(st, names[0], statuses[0], "1/" + statuses.length);
		click(st, R.id.next, 1);
		assertShows(st, names[1], statuses[1], "2/" + statuses.length);
		// Paging starts an animation on the button that was pressed.
		assertNotNull(st.findViewById(R.id.next).getAnimation());
		click(st, R.id.back, 1);
		assertShows(st, names[0], statuses[0], "1/" + statuses.length);
		assertNotNull(st.findViewById(R.id.back).getAnimation());

		st = open(last);
		// Next at the last entry leaves it unchanged.
		click(st, R.id.next, 1);
		assertShows(st, names[last], statuses[last], statuses.length + "/" + statuses.length);
	}

	@Test
	public void copyPutsStatusOnClipboardAndToasts() {
		Sad_st st = open(1);
		click(st, R.id.button1, 1);
		ClipboardManager clipboard = (ClipboardManager) st.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(statuses[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		// The toast text must match exactly, including its leading and trailing spaces.
		assertEquals(" تم النسخ ", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Each package gets a fake activity named package + ".Share" answering ACTION_SEND of
	 * text/plain, so the activity's resolver query lists it.
	 */
	private void install(String... packages) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
		for (String p : packages) {
			ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = p;
			info.activityInfo.name = p + ".Share";
			shadowOf(list.getPackageManager()).addResolveInfoForIntent(send, info);
		}
	}

	@Test
	public void shareOffersOnlyMatchingAppsWithTheStatusText() {
		// Of the three apps, twitter is not used: whatsapp becomes the chooser's main intent and
		// gmail the only extra one.
		install("com.whatsapp", "com.twitter.android", "com.google.android.gm");
		Sad_st st = open(3);
		click(st, R.id.share, 1);
		Intent chooser = shadowOf(st).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		Parcelable[] rest = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
		assertEquals("com.whatsapp", first.getPackage());
		assertEquals(1, rest.length);
		assertEquals("com.google.android.gm", ((Intent) rest[0]).getPackage());
		String shared = first.getStringExtra(Intent.EXTRA_TEXT);
		// The shared text wraps the status in double braces, then adds "--- " and ends with the
		// app's store link.
		assertTrue(shared.startsWith("{{" + statuses[3] + "}}--- "));
		assertTrue(shared.endsWith("https://play.google.com/store/apps/details?id=com.welmelix.sad"));
	}

	@Test
	public void shareOpensNothingWhenNoAppMatches() {
		install("com.twitter.android");
		Sad_st st = open(0);
		click(st, R.id.share, 1);
		// With no matching app, no chooser is started at all.
		assertNull(shadowOf(st).getNextStartedActivity());
	}

	@Test
	public void textSizeStepsBetween20And26() {
		Sad_st st = open(0);
		TextView status = st.findViewById(R.id.textView1);
		TextView details = st.findViewById(R.id.details);
		click(st, R.id.zoom, 1);
		// One zoom moves the status from 20 to 23 and details from 14 to 17; four more reach 26
		// and stop there, and seven shrinks stop at 20 and 14.
		assertEquals(23f, status.getTextSize(), 0.01);
		assertEquals(17f, details.getTextSize(), 0.01);
		click(st, R.id.zoom, 4);
		assertEquals(26f, status.getTextSize(), 0.01);
		click(st, R.id.minmize, 7);
		assertEquals(20f, status.getTextSize(), 0.01);
		assertEquals(14f, details.getTextSize(), 0.01);
	}

	@Test
	public void homeOpensFreshListShowsInterstitialAndFinishes() {
		Sad_st st = open(0);
		click(st, R.id.home, 1);
		assertEquals(Sad_lis.class.getName(),
				shadowOf(st).getNextStartedActivity().getComponent().getClassName());
		// The second interstitial comes from the home button, the first from the tap.
		assertEquals(2, shown());
		assertTrue(st.isFinishing());
	}

	@Test
	public void backKeyFinishesBothScreens() {
		Sad_st st = open(0);
		st.onBackPressed();
		assertTrue(st.isFinishing());
		// Back on Sad_st also shows an interstitial before finishing.
		assertEquals(2, shown());
		list.onBackPressed();
		assertTrue(list.isFinishing());
	}

	@Test
	public void closedInterstitialIsRequestedAgain() {
		tap(0);
		List<String> log = ads();
		// The stub logs "closed" right after "shown", and the listener's reload then logs
		// "requested", so these are the last two entries.
		assertEquals("interstitial closed", log.get(log.size() - 2));
		assertEquals("interstitial requested", log.get(log.size() - 1));
		Sad_st st = open(0);
		st.onBackPressed();
		log = ads();
		assertEquals("interstitial requested", log.get(log.size() - 1));
	}
}
