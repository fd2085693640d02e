// Stand-in for AppLovin's MaxNativeAd: it only counts the clicks its views report.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAd {
    public int clickCount;
    public View lastClickedView;

    public void performClick(View view) {
        clickCount++;
        lastClickedView = view;
    }
}
