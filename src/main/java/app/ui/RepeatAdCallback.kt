/*
 * Handles native ad events for RepeatActivity in two ways. Mode 0 drives the activity's ad
 * container directly, while any other mode only publishes load results into the shared holder from
 * AdHolderProvider. In both modes an impression clears the held ad and calls
 * activity.loadNativeAd.
 */
package app.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import ads.AdLoadState
import adcallback.NativeAdCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.RepeatActivity
import app.helper.AdHolderProvider

/** Native ad callbacks of RepeatActivity, selected by [mode]. */
class RepeatAdCallback(private val activity: RepeatActivity, private val mode: Int) :
    NativeAdCallback() {

    /**
     * Mode 0 hides the container with GONE, so it takes no layout space, and drops any old ad
     * view. Other modes mark the shared load as FAILED.
     */
    override fun onAdFailedToLoad() {
        when (mode) {
            0 -> {
                activity.binding.adContainer.visibility = View.GONE
                activity.binding.adContainer.removeAllViews()
            }
            else ->
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.FAILED
        }
    }

    override fun onAdImpression() {
        when (mode) {
            0 -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                activity.loadNativeAd()
                Log.d("RepeatActivity", "loadImpression")
            }
            else -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                activity.loadNativeAd()
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (mode) {
            0 -> {
                // Inflation, container replacement and the m_2.f().r call share one try block, so
                // a failure in any of them is printed and swallowed.
                try {
                    val ad = if (com.nlbn.ads.util.m_2.f().m())
                        LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                    else
                        LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_new, null) as NativeAdView
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(ad)
                    com.nlbn.ads.util.m_2.f().r(nativeAd, ad)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Other modes hand the ad to the shared holder for later readers; both writes are
                // skipped when getNativeAdHolder returns null.
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADED
                AdHolderProvider.getNativeAdHolder()?.nativeAd = nativeAd
                Log.d("RepeatActivity", "onNativeAdLoaded: $nativeAd")
            }
        }
    }

}
