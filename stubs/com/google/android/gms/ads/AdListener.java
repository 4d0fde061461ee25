// Stand-in for the Google Mobile Ads listener, which no registry here serves: no ad ever closes, so it is never called.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
