package app.ui

import adcallback.NativeAdCallback
import android.util.Log
import ads.AdHolderProvider
import com.google.android.gms.ads.nativead.NativeAd
import nativeads.NativeAdHolder

// kind selects which slot of the shared holder receives the ad
class AdSlotCallback(val kind: Int) : NativeAdCallback() {
    /**
     * Passes null to the slot chosen by kind. Any kind above 5, or a negative one, falls to the
     * seventh slot. Nothing happens when no holder is available.
     */
    override fun onAdCleared() {
        val h: NativeAdHolder? = AdHolderProvider.getHolder()
        when (this.kind) {
            0 -> {
                h?.firstNativeAd?.g(null)
            }
            1 -> {
                h?.secondNativeAd?.g(null)
            }
            2 -> {
                h?.thirdNativeAd?.g(null)
            }
            3 -> {
                h?.fourthNativeAd?.g(null)
            }
            4 -> {
                h?.languageNativeAd?.g(null)
            }
            5 -> {
                h?.sixthNativeAd?.g(null)
            }
            else -> {
                h?.seventhNativeAd?.g(null)
            }
        }
    }

    /**
     * Uses the same kind-to-slot mapping as onAdCleared, so a later clear empties the slot this ad
     * went into.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val h: NativeAdHolder? = AdHolderProvider.getHolder()
        when (this.kind) {
            0 -> {
                h?.firstNativeAd?.g(nativeAd)
            }
            1 -> {
                h?.secondNativeAd?.g(nativeAd)
            }
            2 -> {
                h?.thirdNativeAd?.g(nativeAd)
            }
            3 -> {
                h?.fourthNativeAd?.g(nativeAd)
            }
            4 -> {
                Log.e("LanguageActivity", "onNativeAdLoaded: load done" )
                h?.languageNativeAd?.g(nativeAd)
            }
            5 -> {
                h?.sixthNativeAd?.g(nativeAd)
            }
            else -> {
                h?.seventhNativeAd?.g(nativeAd)
            }
        }
    }
}
