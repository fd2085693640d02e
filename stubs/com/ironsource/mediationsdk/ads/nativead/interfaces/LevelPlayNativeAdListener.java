// Stand-in for ironSource's LevelPlay native-ad listener.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayNativeAdListener {
    /**
     * Unlike ironSource's listener, onAdLoaded here takes no AdInfo.
     */
    void onAdLoaded(LevelPlayNativeAd nativeAd);

    void onAdLoadFailed(LevelPlayNativeAd nativeAd, IronSourceError error);
}
