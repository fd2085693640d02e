// Stand-in for ironSource's LevelPlayNativeAd, with the fields its load (DispatchRunnable code 9)
// uses: set-up-once flag g, ad unit d, placement name a, placement b, listener c.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.NativeAdUnit;
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.model.Placement;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.DispatchRunnable;

public final class LevelPlayNativeAd {
    public final AtomicBoolean g = new AtomicBoolean(false);
    public NativeAdUnit d;
    public final String a;
    public Placement b;
    public LevelPlayNativeAdListener c;

    public LevelPlayNativeAd(String placementName, LevelPlayNativeAdListener listener) {
        this.a = placementName;
        this.c = listener;
    }

    public void loadAd() {
        new DispatchRunnable(this, 9).run();
    }
}
