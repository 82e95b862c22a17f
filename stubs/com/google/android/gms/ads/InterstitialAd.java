// Stand-in for the Mobile Ads SDK: no ad ever loads, each load fails later; loadAd needs the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null)
            throw new IllegalStateException("The ad unit id must be set before loadAd.");
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(3));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
