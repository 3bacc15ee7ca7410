/*
 * Stand-in for Google Mobile Ads (an ad service): no ad network is reached.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
