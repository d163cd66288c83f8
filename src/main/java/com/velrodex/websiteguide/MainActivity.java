/*
 * Serves as the home screen: three buttons each pick a topic, load that topic's titles,
 * descriptions, video IDs and thumbnail resource IDs, and pass them as extras to VideoList. A
 * banner loads at start, and an interstitial loaded in onCreate is shown when back is pressed;
 * closing it, or pressing back when it is not loaded, finishes the activity. The shared fields
 * tutTitle, tutDescription, videoLink and thumbnail are overwritten on each button tap. The drawer
 * menu leads to the About screen and to Facebook, YouTube and store pages, falling back to web
 * addresses.
 */
package com.velrodex.websiteguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    ImageButton htmlBtn, cssBtn, webBtn;
    /**
     * Key of the last tapped topic, one of the literals "html", "css" or "web".
     */
    String whichList;
    String[] tutTitle, tutDescription, videoLink;
    String[] CSStutTitle, CSStutDescription, CSSvideoID;
    String[] WEBtutTitle, WEBtutDescription, WEBvideoID;
    TypedArray thumbnail, imagesHTML, imagesCSS, imagesWEB;
    public Resources resources;
    int[] imageID;

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mToggle;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        resources = getResources();

        htmlBtn = findViewById(R.id.htmlBtn);
        cssBtn = findViewById(R.id.cssBtn);
        webBtn = findViewById(R.id.webBtn);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        // Loaded once here so it may be ready by the time back is pressed; onKeyDown checks
        // isLoaded before showing it.
        mInterstitialAd.setAdUnitId(getString(R.string.exit_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        htmlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichList = "html";
                getResourcesGenerateListCallClass(whichList);
            }
        });

        cssBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichList = "css";
                getResourcesGenerateListCallClass(whichList);
            }
        });

        webBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                whichList = "web";
                getResourcesGenerateListCallClass(whichList);
            }
        });


        //for navigationView
        setNavigationViewListner();

        mDrawerLayout = findViewById(R.id.drawerLayout);
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //for Ads
        mInterstitialAd.setAdListener(new AdListener() {
            // Dismissing the exit interstitial finishes the activity, completing the back press
            // that showed it.
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }

    /**
     * Keys are compared with ==, so only the same literal constants the click handlers pass select
     * a topic; an equal string built at runtime would select none. Each topic sets the three
     * string arrays and the thumbnail TypedArray together.
     */
    private void getResourcesGenerateListCallClass(String s) {
        if (s == "html") {
            tutTitle = resources.getStringArray(R.array.title);
            tutDescription = resources.getStringArray(R.array.descriptions);
            videoLink = resources.getStringArray(R.array.videoID);
            thumbnail = resources.obtainTypedArray(R.array.image);
        }
        if (s == "css") {
            tutTitle = resources.getStringArray(R.array.titleCSS);
            tutDescription = resources.getStringArray(R.array.despCSS);
            videoLink = resources.getStringArray(R.array.videoIDCSS);
            thumbnail = resources.obtainTypedArray(R.array.imageCSS);
        }
        if (s == "web") {
            tutTitle = resources.getStringArray(R.array.titleWeb);
            tutDescription = resources.getStringArray(R.array.despWeb);
            videoLink = resources.getStringArray(R.array.videoIDWeb);
            thumbnail = resources.obtainTypedArray(R.array.imageWEB);
        }

        // Before the first matched topic, thumbnail is null, and after one it is recycled, so a
        // call with an unknown key would fail here.
        int count = thumbnail.length();

        // Extras cannot carry a TypedArray, so its entries are copied into plain resource IDs;
        // getResourceId returns 0 for an entry that is not a resource reference. Example: a
        // 12-item image array yields imageID of length 12.
        imageID = new int[count];

        for (int i = 0; i < imageID.length; i++) {
            imageID[i] = thumbnail.getResourceId(i, 0);
        }
        // recycle returns the TypedArray for reuse, so it must come after the loop and thumbnail
        // must not be read again until a topic reassigns it.
        thumbnail.recycle();

        Intent intent = new Intent(MainActivity.this, VideoList.class);

        // The four arrays describe the same rows by index, so the matching resource arrays need
        // equal lengths.
        intent.putExtra("Title", tutTitle);
        intent.putExtra("Desp", tutDescription);
        intent.putExtra("VideoID", videoLink);
        intent.putExtra("image", imageID);
        startActivity(intent);
    }


    //for toggle button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home taps open or close the drawer via the toggle; other items get the default handling.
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
        // Every branch, including the empty default, reaches the drawer close below.
        switch (item.getItemId()) {
            case R.id.na_about:
                Intent intent = new Intent(MainActivity.this,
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

        mDrawerLayout.closeDrawer(GravityCompat.START);
        // false means the NavigationView does not mark the tapped item as selected.
        return false;
    }

    public final void launchFacebook() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("fb://page/100000000000001"));
        // check if there is fb app
        final PackageManager pm = getPackageManager();
        // MATCH_DEFAULT_ONLY mirrors how startActivity resolves this implicit intent, so an empty
        // list means it has no target.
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
        // Same default-handler query as launchFacebook, applied to the youtube link.
        final List<ResolveInfo> list = pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() == 0) {
            // if no youtube app, open the url thru browser
            i.setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"));
        }
        startActivity(i);
    }

    public void launchMarket() {
        // The market link is attempted directly; ActivityNotFoundException, thrown when no store
        // app handles it, switches to the web store URL.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; every other key gets the default handling below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An ad still loading or failed to load is not waited for: back then finishes at once.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                finish();
            }
            // true keeps back from the default handling, which would finish without the ad.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
