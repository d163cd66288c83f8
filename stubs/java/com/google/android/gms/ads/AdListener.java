/* Stand-in for the ads SDK's ad listener: an ad service can't be had here. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
