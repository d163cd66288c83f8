/* Stand-in for the support library's AppCompatActivity, which no registry here serves. */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * An Activity whose support action bar is the framework action bar of its theme.
 */
public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // The framework bar, unlike AppCompat's own action bar.
        return getActionBar();
    }
}
