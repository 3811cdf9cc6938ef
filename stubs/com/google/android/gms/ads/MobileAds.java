// Stand-in for AdMob's MobileAds (com.google.android.gms.ads), which has no version built on the
// android.support libraries. An ad service: nothing is initialized and no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty; AdMob's initialize starts the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
