package app.ui

import adcallback.NativeAdCallback
import android.util.Log
import app.helper.AdHolderProvider
import com.google.android.gms.ads.nativead.NativeAd
import nativeads.NativeAdHolder

// kind selects which slot of the shared holder receives the ad
class AdSlotCallback(val kind: Int) : NativeAdCallback() {
    /**
     * Passes null to the slot chosen by kind. Any kind above 5, or a negative one, falls to the
     * seventh slot. Nothing happens when no holder is available.
     */
    override fun onAdFailedToLoad() {
        val h: NativeAdHolder? = AdHolderProvider.getNativeAdHolder()
        when (this.kind) {
            0 -> {
                h?.nativeHome?.value = null
            }
            1 -> {
                h?.nativeIntro2?.value = null
            }
            2 -> {
                h?.nativeIntro3?.value = null
            }
            3 -> {
                h?.nativeIntro4?.value = null
            }
            4 -> {
                h?.nativeIntroAd?.value = null
            }
            5 -> {
                h?.nativeLanguageAd?.value = null
            }
            else -> {
                h?.languageSelectNative?.value = null
            }
        }
    }

    /**
     * Uses the same kind-to-slot mapping as onAdFailedToLoad, so a later clear empties the slot this ad
     * went into.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val h: NativeAdHolder? = AdHolderProvider.getNativeAdHolder()
        when (this.kind) {
            0 -> {
                h?.nativeHome?.value = nativeAd
            }
            1 -> {
                h?.nativeIntro2?.value = nativeAd
            }
            2 -> {
                h?.nativeIntro3?.value = nativeAd
            }
            3 -> {
                h?.nativeIntro4?.value = nativeAd
            }
            4 -> {
                Log.e("LanguageActivity", "onNativeAdLoaded: load done" )
                h?.nativeIntroAd?.value = nativeAd
            }
            5 -> {
                h?.nativeLanguageAd?.value = nativeAd
            }
            else -> {
                h?.languageSelectNative?.value = nativeAd
            }
        }
    }
}
