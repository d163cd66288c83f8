/*
 * Builds its screen in code: one padded TextView holding the about string is the whole content
 * view.
 */
package com.velrodex.websiteguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows the app's about text.
 */
public class About_us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView about = new TextView(this);
        // Padding is given in pixels, not dp.
        about.setPadding(32, 32, 32, 32);
        about.setText(R.string.about);
        setContentView(about);
    }
}
