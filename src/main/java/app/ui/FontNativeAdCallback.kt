/*
 * Receives native ad events for the font screen and routes each one by mode. Mode 0 puts the ad
 * straight into activity.binding.adContainer and hides the container when loading fails. Any other
 * mode stores the ad in the holder from AdHolderProvider and sets that holder's loadState to
 * LOADED or FAILED. FontClickHandler reads that cached ad on LOADED and, on FAILED, requests a new
 * ad through mode 0 of this class. On an impression, both modes clear the cached ad and call
 * FontActivity.loadNativeAd.
 */
package app.ui

import ads.AdLoadState
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import adcallback.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.FontActivity
import app.helper.AdHolderProvider

/**
 * Callback for handling native ad events.
 */
class FontNativeAdCallback(val activity: FontActivity, val mode: Int) : NativeAdCallback() {
    /**
     * Called when a native ad is loaded.
     * Mode 0 shows it in the ad container; other modes cache it and publish the loaded state.
     */

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (mode) {
            0 -> {
                try {
                    // A true result from m_2.f().m() picks the full-ads layout and false picks the
                    // standard one. Both are cast to NativeAdView, so a layout with another root
                    // type throws ClassCastException, which the catch below swallows after
                    // printing the stack trace.
                    val adView = when (com.nlbn.ads.util.m_2.f().m()) {
                        true -> LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                        else -> LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_new, null) as NativeAdView
                    }
                    // Clearing before adding leaves exactly one child, the new ad view, in the
                    // container.
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(adView)
                    com.nlbn.ads.util.m_2.f().r(nativeAd, adView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Both writes use safe calls, so when getNativeAdHolder returns null the state is
                // not published and the ad is dropped.
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADED

                AdHolderProvider.getNativeAdHolder()?.nativeAd = nativeAd
                Log.d("FontActivity", "onNativeAdLoaded: $nativeAd")
            }
        }
    }

    /**
     * Called when the ad fails to load.
     */
    override fun onAdFailedToLoad() {
        when (mode) {
            0 ->{
                activity.binding.adContainer.visibility = View.GONE
                activity.binding.adContainer.removeAllViews()
            }
            else -> {
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.FAILED
            }
        }

    }

    /**
     * Called after an ad impression; clears the cached ad and loads the next one.
     */
    override fun onAdImpression() {
        when (mode) {

            0 -> {
                // Both branches clear the cached ad and request the next one; they differ only in
                // that mode 0 logs.
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                FontActivity.loadNativeAd(activity)
                Log.d("FontActivity", "loadImpression")
            }

            else -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                FontActivity.loadNativeAd(activity)
            }
        }
    }

}
