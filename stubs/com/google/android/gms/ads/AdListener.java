// Stand-in for the ad SDK's AdListener: the activities override onAdClosed().
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
