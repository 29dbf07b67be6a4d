/*
 * Stand-in for Google Mobile Ads' AdListener, which no registry serves: the ad events the app
 * listens to, doing nothing by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
