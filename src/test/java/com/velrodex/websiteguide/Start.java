/*
 * Launches whatever activity the manifest names as launcher and prints its visible text, then the
 * drawer's entries, to show the app's first screen without a device.
 */
package com.velrodex.websiteguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: runs the manifest's launcher activity under Robolectric and prints what its
 * screen shows. Not a test; run it with `mvn -B -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher's class name is loaded by reflection and run through Robolectric's setup
        // lifecycle.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("== " + activity.getTitle() + " (" + activity.getLocalClassName() + ")");
        print(activity.findViewById(android.R.id.content));
        System.out.println("== drawer");
        // The drawer is hidden until opened, so its rows fail isShown and are listed from its
        // adapter instead.
        ListAdapter drawer = ((ListView) activity.findViewById(R.id.nav_view)).getAdapter();
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println(drawer.getItem(i));
        }
    }

    private static void print(View view) {
        // Depth-first walk; Buttons are TextViews, so button labels print too, while views under a
        // hidden parent are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
