// Stand-in for the AdColony SDK, which no registry here serves: configuring it does nothing and shows no ad.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    public static void configure(Activity activity, String appId, String... zoneIds) {
    }
}
