package com.velrodex.websiteguide;

import android.content.Intent;
import android.os.Bundle;

/**
 * One topic's lessons, as MainActivity passes them: the HTML screen with the intent's "Title",
 * "Desp", "VideoID" and "image" arrays in place of the HTML ones.
 */
public class VideoList extends HtmlActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        tutTitle = intent.getStringArrayExtra("Title");
        tutDescription = intent.getStringArrayExtra("Desp");
        videoLink = intent.getStringArrayExtra("VideoID");
        images = intent.getIntArrayExtra("image");
        // The adapter is rebuilt from the intent's arrays, so its rows replace those of the HTML
        // screen.
        tutListView.setAdapter(new tutAdapter(this, tutTitle, images, tutDescription));
    }
}
