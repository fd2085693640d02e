package app.ui

import ads.AdLoadState
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import adcallback.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.ShuffleActivity
import app.helper.AdHolderProvider

/**
 * Callback for handling native ad events.
 */
class ShuffleNativeAdCallback(val activity: ShuffleActivity, val mode: Int) : NativeAdCallback() {
    /**
     * Called when a native ad is loaded.
     * Mode 0 shows it in the ad container; other modes cache it and publish the loaded state.
     */

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (mode) {
            0 -> {
                try {
                    // Mode 0 always inflates ads_native_new. No layout choice is made here.
                    val adView = LayoutInflater.from(activity)
                        .inflate(R.layout.ads_native_new, null) as NativeAdView
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(adView)
                    com.nlbn.ads.util.m_2.f().r(nativeAd, adView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Other modes leave the views to ShuffleActivityHandler mode 0, which reacts to
                // the published state. A null holder makes both steps no-ops.
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADED

                AdHolderProvider.getNativeAdHolder()?.nativeAd = nativeAd
                Log.d("ShuffleActivity", "onNativeAdLoaded: $nativeAd")
            }
        }
    }

    /**
     * Called when the ad fails to load.
     */
    override fun onAdFailedToLoad() {
        when (mode) {
            0 -> {
                // On a failed load in mode 0, GONE takes the ad slot out of the layout.
                activity.binding.adContainer.visibility = View.GONE
                activity.binding.adContainer.removeAllViews()
            }
            else -> AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.FAILED
        }
    }

    /**
     * Called after an ad impression; clears the cached ad and loads the next one.
     */
    override fun onAdImpression() {
        // Both modes drop the cached ad after an impression and request the next one. Mode 0 only
        // adds a log line.
        when (mode) {
            0 -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                ShuffleActivity.loadNativeAd(activity)
                Log.d("ShuffleActivity", "loadImpression")
            }
            else -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                ShuffleActivity.loadNativeAd(activity)
            }
        }
    }

}
