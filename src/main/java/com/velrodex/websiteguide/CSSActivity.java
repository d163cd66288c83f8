/*
 * Lists CSS video lessons in a drawer layout and opens the video screen for a tapped row. onCreate
 * pairs titles from the launching intent with description and video-ID resource arrays and a fixed
 * thumbnail array, all by index, through the inner tutAdapter. A row tap writes the chosen ID into
 * the static HtmlActivity.currentVideoLink and then starts YoutubeVideo, so that field is state
 * shared with the HTML screen. Drawer items open the About screen or external Facebook, YouTube
 * and store pages, which fall back to web addresses when no app takes the first link.
 */
package com.velrodex.websiteguide;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class CSSActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Not read: a tap stores its video ID in HtmlActivity.currentVideoLink, where the video
     * screen reads it.
     */
    public static String currentVideoLink;
    /**
     * Thumbnails in row order, 19 entries; the title array must not be longer, or getView indexes
     * past the end.
     */
    int[] images = {R.drawable.css1,R.drawable.css2,R.drawable.css3,R.drawable.css4,
    		R.drawable.css5,R.drawable.css6,R.drawable.css7,R.drawable.css8,R.drawable.css9,
    		R.drawable.css10,R.drawable.css11,R.drawable.css12,R.drawable.css13,R.drawable.css14,
    		R.drawable.css15,R.drawable.css16,R.drawable.css17,R.drawable.css18,
            R.drawable.css19};
    Context mContext;
    ListView tutListView;
    String[] tutTitle;
    String[] tutDescription;
    String[] videoLink;
    private ActionBarDrawerToggle mToggle;
    private DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the HTML screen's layout, hence the drawerLayoutHTML ID looked up below.
        setContentView(R.layout.activity_html);

        // Titles must arrive as a string-array extra under "Video Title"; the adapter is backed by
        // this array, so its length sets the row count.
        tutTitle = getIntent().getStringArrayExtra("Video Title");

        Resources resources = getResources();
        // Read by row index, so these arrays must line up entry for entry with the titles.
        tutDescription = resources.getStringArray(R.array.despCSS);
        videoLink = resources.getStringArray(R.array.videoIDCSS);

        tutListView = findViewById(R.id.tutList);
        tutAdapter adapter = new tutAdapter(this, tutTitle, images, tutDescription);
        tutListView.setAdapter(adapter);

        tutListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The intent below carries no extras, so the ID must be stored in the static field
                // before startActivity. Example: tapping the third row stores videoLink[2].
                HtmlActivity.currentVideoLink = videoLink[position].toString();
                Intent intent = new Intent(CSSActivity.this, YoutubeVideo.class);
                startActivity(intent);
            }
        });

        //for navigationView

        setNavigationViewListner();

        mDrawerLayout = findViewById(R.id.drawerLayoutHTML);
        // syncState makes the icon match the drawer's current open or closed state; the listener
        // registration keeps it in step while the drawer slides.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdView mAdView = findViewById(R.id.adView);
        AdView mAdView1 = findViewById(R.id.adView1);
        // One request is shared; each banner loads its own ad from it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView1.loadAd(adRequest);

    }
    /**
     * Only titles go to the superclass, so getCount follows their length while images and
     * descriptions are read at the same positions in getView.
     */
    class tutAdapter extends ArrayAdapter<String> {
        String[] titleArray;
        int[] images;
        String[] despArray;
        Context context;

        tutAdapter(Context c, String[] title, int[] imgs, String[] desc) {
            super(c, R.layout.single_row, R.id.textTitle, title);
            this.context = c;
            this.images = imgs;
            this.titleArray = title;
            this.despArray = desc;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call and convertView is not reused. Passing false
            // attaches no view to parent, since the list adds the returned row itself.
            View row = inflater.inflate(R.layout.single_row, parent, false);

            ImageView tutImage = row.findViewById(R.id.imageView);
            TextView tutTitle = row.findViewById(R.id.textTitle);
            TextView tutDesp = row.findViewById(R.id.textDesp);

            tutImage.setImageResource(images[position]);
            tutTitle.setText(titleArray[position]);
            tutDesp.setText(despArray[position]);

            return row;
        }
    }

    //for toggle button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes home-button taps by opening or closing the drawer; other items get
        // the default handling.
        if (mToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //for navigation Drawer Item
    private void setNavigationViewListner() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.na_about:
                Intent intent = new Intent(CSSActivity.this,
                        About_us.class);
                startActivity(intent);
                break;
            case R.id.na_fb:
                launchFacebook();
                break;
            case R.id.na_youtube:
                launchYoutube();
                break;
            case R.id.na_rate:
                launchMarket();
                break;
            default:

        }

        // The drawer closes for every item, matched or not, and returning false leaves the item
        // unmarked as selected.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return false;
    }

    public final void launchFacebook() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("fb://page/100000000000001"));
        // check if there is fb app
        final PackageManager pm = getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept implicit ACTION_VIEW intents, the
        // way startActivity resolves this one.
        final List<ResolveInfo> list = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        // On no match only the data is swapped, to a web address, keeping the same intent.
        if (list.size() == 0) {
            // if no fb app, open the url thru browser
            i.setData(Uri.parse("https://www.facebook.com/pages/100000000000001"));
        }
        startActivity(i);
    }

    public final void launchYoutube() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("youtube://channel/UC0000000000000000000000"));
        // check if there is youtube app
        final PackageManager pm = getPackageManager();
        final List<ResolveInfo> list = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() == 0) {
            // if no youtube app, open the url thru browser
            i.setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
        }
        startActivity(i);
    }

    public void launchMarket() {
        // Here no handler query is made: the store link is tried and ActivityNotFoundException
        // triggers the web store page instead.
        try {
            Uri uri = Uri.parse("market://details?id="
                    + "com.velrodex.websiteguide");
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                    + "com.velrodex.websiteguide");
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(myAppLinkToMarket);
        }
    }
}
