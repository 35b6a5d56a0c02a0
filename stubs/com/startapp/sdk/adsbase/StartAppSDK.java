// Stand-in for the StartApp ad SDK, which no registry here serves: no ad network is reached.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    /** Nothing to set up, as no ad network is reached. */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
