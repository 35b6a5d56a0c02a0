// Stand-in for the StartApp interstitial, which no registry here serves. No ad network is reached,
// so loadAd() gets an ad only where a test has marked one as loaded through adAvailable.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {

    /** Whether loadAd() gets an ad. False: only a test sets it. */
    public static boolean adAvailable = false;

    /** Whether a ready ad fails to show. False: only a test sets it. */
    public static boolean displayFails = false;

    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd() {
        ready = adAvailable;
    }

    public boolean isReady() {
        return ready;
    }

    /** Reports the ad displayed, then hidden once the main thread is free, as when the user closes it. */
    public void showAd(final AdDisplayListener listener) {
        if (!ready || displayFails) {
            listener.adNotDisplayed(this);
            return;
        }
        ready = false;
        listener.adDisplayed(this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adHidden(StartAppAd.this);
            }
        });
    }
}
