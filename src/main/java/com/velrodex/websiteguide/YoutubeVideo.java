package com.velrodex.websiteguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Plays the lesson whose video ID the list screen stored last, in YouTube's embed page.
 */
public class YoutubeVideo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The ID comes from a static field, so it is whichever list's tap set it last; the intent
        // is not read.
        webView.loadUrl("https://www.youtube.com/embed/" + HtmlActivity.currentVideoLink);
        setContentView(webView);
    }
}
