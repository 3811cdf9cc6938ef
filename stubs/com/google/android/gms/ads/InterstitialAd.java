// Stand-in for AdMob's InterstitialAd. No ad ever loads, so isLoaded() is always false and show()
// is never reached by the app's code.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false; AdMob's is true once an ad loads.
        return false;
    }

    public void show() {
    }
}
