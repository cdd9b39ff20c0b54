// Stand-in for the ad SDK's older InterstitialAd: loadAd makes one ad ready; show() uses it up and,
// as no ad screen exists here, reports it closed at once through the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial requested");
        loaded = true;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "interstitial shown");
        // Closes at once, where the SDK reports onAdClosed only after the user dismisses the ad.
        Log.i("Ads", "interstitial closed");
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
