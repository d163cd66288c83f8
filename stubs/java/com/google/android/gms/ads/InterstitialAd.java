/*
 * Stand-in for the ads SDK's full-screen ad: an ad service can't be had here. A load marks the ad
 * loaded at once; showing it shows nothing and tells the listener the ad was closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean mLoaded;
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void show() {
        if (mAdListener != null) {
            mAdListener.onAdClosed();
        }
    }
}
