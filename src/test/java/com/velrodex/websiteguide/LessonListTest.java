/*
 * Checks the lesson lists: VideoList built from intent arrays, HtmlActivity with its own twelve
 * lessons, and CSSActivity with caller titles. tapAndPlay follows a row tap through to the
 * YoutubeVideo screen and returns the URL its WebView loaded, so each test covers both list
 * contents and playback.
 */
package com.velrodex.websiteguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonListTest {

    /** Taps a lesson row and returns the URL the started video screen loads. */
    private static String tapAndPlay(Activity list, int position) {
        ListView lessons = list.findViewById(R.id.tutList);
        lessons.performItemClick(null, position, position);
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(YoutubeVideo.class.getName(), video.getComponent().getClassName());
        // YoutubeVideo reads the static HtmlActivity.currentVideoLink rather than the intent, so
        // the URL reflects whichever list was tapped last.
        Activity player = Robolectric.buildActivity(YoutubeVideo.class, video).setup().get();
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // This is the URL passed to loadUrl on the first child of the content view.
        return shadowOf(web).getLastLoadedUrl();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void videoListShowsTheIntentsRowsAndPlaysTheTappedOne() {
        // Four aligned arrays of three, so row 1 should pair Two, Second, bbbbbbbbbbb and web2.
        Intent intent = new Intent()
                .putExtra("Title", new String[]{"One", "Two", "Three"})
                .putExtra("Desp", new String[]{"First", "Second", "Third"})
                .putExtra("VideoID", new String[]{"aaaaaaaaaaa", "bbbbbbbbbbb", "ccccccccccc"})
                .putExtra("image", new int[]{R.drawable.web1, R.drawable.web2, R.drawable.web3});
        VideoList list = Robolectric.buildActivity(VideoList.class, intent).setup().get();
        ListView lessons = list.findViewById(R.id.tutList);
        assertEquals(3, lessons.getAdapter().getCount());
        // Rows are taken from the adapter directly, not from the laid-out list.
        View row = lessons.getAdapter().getView(1, null, lessons);
        assertEquals("Two", text(row, R.id.textTitle));
        assertEquals("Second", text(row, R.id.textDesp));
        // getCreatedFromResId gives the resource the ImageView's drawable was loaded from.
        assertEquals(R.drawable.web2, shadowOf(((ImageView) row.findViewById(R.id.imageView))
                .getDrawable()).getCreatedFromResId());

        assertEquals("https://www.youtube.com/embed/bbbbbbbbbbb", tapAndPlay(list, 1));
    }

    @Test
    public void htmlActivityListsItsTwelveLessonsAndPlaysTheTappedOne() {
        HtmlActivity list = Robolectric.setupActivity(HtmlActivity.class);
        ListView lessons = list.findViewById(R.id.tutList);
        // Twelve HTML lessons are expected; the tapped ID comes from HtmlActivity's own videoID
        // array.
        assertEquals(12, lessons.getAdapter().getCount());
        String[] ids = list.getResources().getStringArray(R.array.videoID);
        assertEquals("https://www.youtube.com/embed/" + ids[4], tapAndPlay(list, 4));
    }

    @Test
    public void cssActivityListsTheCallersTitlesAndItsTapWinsOverAnEarlierHtmlTap() {
        String[] titles = {"Introduction to CSS", "Adding CSS", "Selectors"};
        CSSActivity css = Robolectric.buildActivity(CSSActivity.class,
                new Intent().putExtra("Video Title", titles)).setup().get();
        ListView lessons = css.findViewById(R.id.tutList);
        assertEquals(titles.length, lessons.getAdapter().getCount());
        View row = lessons.getAdapter().getView(2, null, lessons);
        assertEquals("Selectors", text(row, R.id.textTitle));
        // Titles come from the intent but descriptions from the CSS resource array.
        assertEquals(css.getResources().getStringArray(R.array.despCSS)[2], text(row, R.id.textDesp));

        // An HTML tap first leaves an HTML ID in the shared static link, so the CSS tap must
        // replace it for the last check to pass.
        tapAndPlay(Robolectric.setupActivity(HtmlActivity.class), 0);
        String[] ids = css.getResources().getStringArray(R.array.videoIDCSS);
        assertEquals("https://www.youtube.com/embed/" + ids[2], tapAndPlay(css, 2));
    }
}
