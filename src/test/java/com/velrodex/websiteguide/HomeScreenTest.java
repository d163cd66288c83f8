/*
 * Drives MainActivity under Robolectric and checks what a user can reach from it: the topic
 * buttons that open VideoList, the drawer toggle, and the four drawer entries. Tests tap the real
 * views or call onOptionsItemSelected and onKeyDown, then read the intents the shadow activity
 * recorded. Package manager shadows decide which links count as resolvable.
 */
package com.velrodex.websiteguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Drawer rows in menu order; the launcher test expects exactly these four.
     */
    private static final int ABOUT = 0, FACEBOOK = 1, YOUTUBE = 2, RATE = 3;

    /**
     * JUnit makes a new instance for every test, so each test starts from a freshly set up
     * MainActivity.
     */
    private final MainActivity home = Robolectric.setupActivity(MainActivity.class);

    /** Chooses a drawer item as a tap on the drawer's list does. */
    private static void choose(Activity activity, int position) {
        ListView drawer = activity.findViewById(R.id.nav_view);
        // The drawer is a ListView, so a click by position reaches its item listener; the row view
        // is null and the position doubles as the id.
        drawer.performItemClick(null, position, position);
    }

    private String nextUrl(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next one
        // recorded after the previous read.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void launcherShowsTopicButtonsBannerAndDrawer() {
        Intent launch = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(home.findViewById(R.id.htmlBtn).isShown());
        assertTrue(home.findViewById(R.id.cssBtn).isShown());
        assertTrue(home.findViewById(R.id.webBtn).isShown());
        assertTrue(home.findViewById(R.id.adView).isShown());
        assertEquals(4, ((ListView) home.findViewById(R.id.nav_view)).getAdapter().getCount());
    }

    @Test
    public void eachTopicButtonStartsVideoListWithItsAlignedArrays() {
        Resources res = home.getResources();
        // Each row holds the button, its title, description and video ID arrays, and the drawable
        // expected first in the image array.
        int[][] topics = {
                {R.id.htmlBtn, R.array.title, R.array.descriptions, R.array.videoID, R.drawable.lesson1},
                {R.id.cssBtn, R.array.titleCSS, R.array.despCSS, R.array.videoIDCSS, R.drawable.css1},
                {R.id.webBtn, R.array.titleWeb, R.array.despWeb, R.array.videoIDWeb, R.drawable.web1}};
        for (int[] topic : topics) {
            // Reading the started intent right after each click keeps the three topics' intents
            // apart.
            home.findViewById(topic[0]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(VideoList.class.getName(), intent.getComponent().getClassName());
            String[] titles = intent.getStringArrayExtra("Title");
            assertArrayEquals(res.getStringArray(topic[1]), titles);
            assertArrayEquals(res.getStringArray(topic[2]), intent.getStringArrayExtra("Desp"));
            assertArrayEquals(res.getStringArray(topic[3]), intent.getStringArrayExtra("VideoID"));
            int[] images = intent.getIntArrayExtra("image");
            assertEquals(titles.length, images.length);
            assertEquals(topic[4], images[0]);
        }
    }

    @Test
    public void homeButtonTogglesDrawerAndAboutUsClosesIt() {
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Reopen the drawer so the About tap is shown to close it as well as start About_us.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        choose(home, ABOUT);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(About_us.class.getName(), about.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(About_us.class, about).setup().get();
        // About_us sets a bare TextView as its content view, so it is the first child of
        // android.R.id.content.
        TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.about), text.getText().toString());
    }

    @Test
    public void facebookAndYoutubeOpenTheAppWhenOneHandlesTheLinkElseTheWebPage() {
        // With nothing registered to handle the app links, both entries are expected to fall back
        // to the web URLs.
        choose(home, FACEBOOK);
        assertEquals("https://www.facebook.com/pages/100000000000001", nextUrl(home));
        choose(home, YOUTUBE);
        assertEquals("https://www.youtube.com/channel/UC0000000000000000000000", nextUrl(home));

        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001")), new ResolveInfo());
        choose(home, FACEBOOK);
        assertEquals("fb://page/100000000000001", nextUrl(home));
    }

    @Test
    public void rateOpensThisAppsStorePageElseItsWebPage() {
        // The rate entry must behave the same from all three screens; CSSActivity is given the
        // Video Title extra it needs.
        Activity[] screens = {home, Robolectric.setupActivity(HtmlActivity.class),
                Robolectric.buildActivity(CSSActivity.class, new Intent().putExtra("Video Title",
                        new String[]{"Introduction to CSS"})).setup().get()};
        for (Activity screen : screens) {
            choose(screen, RATE);
            assertEquals("market://details?id=com.velrodex.websiteguide", nextUrl(screen));
        }

        String web = "https://play.google.com/store/apps/details?id=com.velrodex.websiteguide";
        shadowOf(home.getApplication()).checkActivities(true);
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        choose(home, RATE);
        assertEquals(web, nextUrl(home));
    }

    @Test
    public void backShowsTheLoadedExitAdWhoseCloseEndsHomeOtherKeysPassOn() {
        // An unhandled key is expected to pass on, so onKeyDown returns false.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // The ad stub marks its interstitial loaded on load and calls onAdClosed from show, so one
        // back press is expected to finish the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}
