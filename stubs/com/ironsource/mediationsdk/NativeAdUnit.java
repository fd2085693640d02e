// Stand-in for ironSource's native-ad unit manager: it binds ads and loads them, and there is never
// a fill, so each load reports a no-fill error to the ad's listener.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.ErrorBuilder;

public final class NativeAdUnit {
    private LevelPlayNativeAd ad;

    /** Binds the ad that later loads are for. */
    public void a(LevelPlayNativeAd nativeAd) {
        this.ad = nativeAd;
    }

    /** Loads the bound ad for a placement: no fill. */
    public void a(Placement placement) {
        LevelPlayNativeAd bound = ad;
        if (bound != null && bound.c != null) {
            bound.c.onAdLoadFailed(bound, ErrorBuilder.buildNoFillError("Native Ad"));
        }
    }
}
