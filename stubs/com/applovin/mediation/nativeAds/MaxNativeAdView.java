// Stand-in for AppLovin's MaxNativeAdView, reduced to its click lambda b(): a click on one of its
// views is reported to the ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void b(MaxNativeAd ad, View view) {
        ad.performClick(view);
    }
}
