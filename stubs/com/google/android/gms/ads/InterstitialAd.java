// Stand-in for the Mobile Ads SDK: no ad ever loads; loadAd needs the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null)
            throw new IllegalStateException("The ad unit id must be set before loadAd.");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
