// Stand-in for the ad SDK's native-ad callback (the one base every native-ad listener extends): the
// ad manager calls onNativeAdLoaded with a loaded ad, or onAdFailedToLoad when there is no fill.
package adcallback

import com.google.android.gms.ads.nativead.NativeAd

open class NativeAdCallback {
    open fun onNativeAdLoaded(nativeAd: NativeAd) {}

    open fun onAdFailedToLoad() {}

    open fun onAdImpression() {}
}
