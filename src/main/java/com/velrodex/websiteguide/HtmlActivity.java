/*
 * Lists HTML video lessons in a drawer layout and opens the video screen for a tapped row.
 * onCreate reads titles, descriptions and video IDs from string-array resources and pairs them by
 * index with a fixed 12-entry thumbnail array through the inner tutAdapter. A tap stores the row's
 * video ID in the static currentVideoLink, since the intent itself carries no extras, and the CSS
 * screen writes the same field. The drawer's menu routes to the About screen or to Facebook,
 * YouTube and store pages, with a web address used when no app handles the first link.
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

public class HtmlActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static so the video screen can read the clicked entry's video ID. It holds only the most
     * recent selection from this screen or the CSS screen.
     */
    public static String currentVideoLink;
    /**
     * Row thumbnails by position; twelve entries, so the title resource array may hold at most
     * twelve items before getView runs past the end.
     */
    int[] images = {R.drawable.lesson1, R.drawable.lesson2, R.drawable.lesson3,
            R.drawable.lesson4, R.drawable.lesson5, R.drawable.lesson6, R.drawable.lesson7,
            R.drawable.lesson8, R.drawable.lesson9, R.drawable.lesson10, R.drawable.lesson11,
            R.drawable.lesson12};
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
        setContentView(R.layout.activity_html);

        // All three arrays come from resources and are indexed by row, so they must share order,
        // with at least as many descriptions and IDs as titles.
        Resources resources = getResources();
        tutTitle = resources.getStringArray(R.array.title);
        tutDescription = resources.getStringArray(R.array.descriptions);
        videoLink = resources.getStringArray(R.array.videoID);

        tutListView = findViewById(R.id.tutList);
        tutAdapter adapter = new tutAdapter(this, tutTitle, images, tutDescription);
        tutListView.setAdapter(adapter);

        tutListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Assigned before the YoutubeVideo intent starts, since that intent carries no
                // extras; a later tap on either list overwrites it.
                currentVideoLink = videoLink[position].toString();
                Intent intent = new Intent(HtmlActivity.this, YoutubeVideo.class);
                startActivity(intent);
            }
        });

        //for navigationView

        setNavigationViewListner();

        // Found by the same ID the CSS screen uses, because both inflate activity_html.
        mDrawerLayout = findViewById(R.id.drawerLayoutHTML);
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        // Aligns the icon with the drawer's current state; addDrawerListener above keeps it
        // updated as the drawer moves.
        mToggle.syncState();
        // Shows the home button, whose taps reach the toggle through onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdView mAdView = findViewById(R.id.adView);
        AdView mAdView1 = findViewById(R.id.adView1);
        // The same built request feeds both banner slots.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView1.loadAd(adRequest);

    }


    /**
     * The ArrayAdapter itself holds the titles, so the row count is the title count; getView reads
     * image and description at the same index.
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
            // Inflated anew for every row rather than reusing convertView; false stops the
            // inflater adding the row to parent, which the ListView does itself.
            View row = inflater.inflate(R.layout.single_row, parent, false);

            // These IDs must exist in single_row, or findViewById returns null and the setters
            // below fail.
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
        // Home-button taps go to the toggle, which opens or closes the drawer and reports them
        // handled.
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
        // Unmatched items fall through to default, which does nothing.
        switch (item.getItemId()) {
            case R.id.na_about:
                Intent intent = new Intent(HtmlActivity.this,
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

        // Closing happens for every item; the false return keeps the tapped item from being shown
        // as selected.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return false;
    }

    public final void launchFacebook() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("fb://page/100000000000001"));
        // check if there is fb app
        final PackageManager pm = getPackageManager();
        // Queries for activities that take the fb link as a default implicit intent.
        final List<ResolveInfo> list = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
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
        // An empty result means no installed app accepts the youtube link as a default implicit
        // intent.
        final List<ResolveInfo> list = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() == 0) {
            // if no youtube app, open the url thru browser
            i.setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
        }
        startActivity(i);
    }

    public void launchMarket() {
        // Fails over by exception: when no store app handles the market link, startActivity throws
        // and the web store page is opened instead.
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
