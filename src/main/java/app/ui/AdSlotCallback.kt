/*
 * Routes native ad results into one slot of the shared holder from AdHolderProvider, chosen by
 * kind: 0 home, 1 to 3 intro 2 to 4, 4 the intro ad, 5 the language ad, and any other value the
 * language-select slot. A loaded ad is stored in that slot's value, and a failure sets the same
 * slot to null. When the provider returns no holder, or the slot itself is null, the null-safe
 * accesses make both callbacks do nothing.
 */
package app.ui

import adcallback.NativeAdCallback
import android.util.Log
import app.helper.AdHolderProvider
import com.google.android.gms.ads.nativead.NativeAd
import nativeads.NativeAdHolder

// kind selects which slot of the shared holder receives the ad
class AdSlotCallback(val kind: Int) : NativeAdCallback() {
    override fun onAdFailedToLoad() {
        val holder: NativeAdHolder? = AdHolderProvider.getNativeAdHolder()
        when (this.kind) {
            0 -> {
                holder?.nativeHome?.value = null
            }
            1 -> {
                holder?.nativeIntro2?.value = null
            }
            2 -> {
                holder?.nativeIntro3?.value = null
            }
            3 -> {
                holder?.nativeIntro4?.value = null
            }
            4 -> {
                holder?.nativeIntroAd?.value = null
            }
            5 -> {
                holder?.nativeLanguageAd?.value = null
            }
            else -> {
                // Any kind that is not 0 to 5 lands here; for example, kind 6 and kind -1 both
                // clear languageSelectNative.
                holder?.languageSelectNative?.value = null
            }
        }
    }

    /**
     * Uses the same kind-to-slot mapping as onAdFailedToLoad, so a later clear empties the slot this ad
     * went into.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val holder: NativeAdHolder? = AdHolderProvider.getNativeAdHolder()
        when (this.kind) {
            0 -> {
                holder?.nativeHome?.value = nativeAd
            }
            1 -> {
                holder?.nativeIntro2?.value = nativeAd
            }
            2 -> {
                holder?.nativeIntro3?.value = nativeAd
            }
            3 -> {
                holder?.nativeIntro4?.value = nativeAd
            }
            4 -> {
                // Only kind 4 logs a load, under the tag "LanguageActivity".
                Log.e("LanguageActivity", "onNativeAdLoaded: load done" )
                holder?.nativeIntroAd?.value = nativeAd
            }
            5 -> {
                holder?.nativeLanguageAd?.value = nativeAd
            }
            else -> {
                holder?.languageSelectNative?.value = nativeAd
            }
        }
    }
}
