/*
 * Reacts to native ad events for IntroActivity or DirectMessActivity, with mode choosing both the
 * host and the response. The host is cast on each use, so a mode paired with the wrong activity
 * throws ClassCastException. Mode 1 shows nothing itself and records load results in the shared
 * holder from AdHolderProvider.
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
import com.velnovo.repeat.message.activities.DirectMessActivity
import com.velnovo.repeat.message.activities.IntroActivity
import app.helper.AdHolderProvider

/** Native ad callbacks of the intro and direct-message activities, selected by [mode]. */
class ActivityAdCallback(private val host: BaseBindingActivity<*>, private val mode: Int) :
    NativeAdCallback() {

    /**
     * Mode 1 marks the shared load as FAILED. The default branch clears adLoading and uses
     * INVISIBLE, so the empty container keeps its layout space.
     */
    override fun onAdFailedToLoad() {
        when (mode) {
            0 ->
                (host as DirectMessActivity).binding.adContainer.removeAllViews()
            1 ->
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.FAILED
            else -> {
                (host as IntroActivity).adLoading = false
                (host as IntroActivity).binding.adContainer.visibility = View.INVISIBLE
            }
        }
    }

    override fun onAdImpression() {
        when (mode) {
            0 -> {
                // Modes 0 and 1 drop the shown ad from the holder before asking DirectMessActivity
                // to load another; other modes ignore impressions.
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                DirectMessActivity.loadNativeAd(host as DirectMessActivity)
                Log.d("DirectMessageActivity", "loadImpression")
            }
            1 -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                DirectMessActivity.loadNativeAd(host as DirectMessActivity)
            }
            else -> {}
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (mode) {
            0 -> {
                // The full-ads layout is inflated only when m_2.f().m() returns true. The old
                // container content is removed before the new view is added and passed with the ad
                // to r.
                val ad = if (com.nlbn.ads.util.m_2.f().m())
                    LayoutInflater.from(host as DirectMessActivity)
                        .inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                else
                    LayoutInflater.from(host as DirectMessActivity)
                        .inflate(R.layout.ads_native_new, null) as NativeAdView
                (host as DirectMessActivity).binding.adContainer.removeAllViews()
                (host as DirectMessActivity).binding.adContainer.addView(ad)
                com.nlbn.ads.util.m_2.f().r(nativeAd, ad)
            }
            1 -> {
                // Mode 1 stores the ad in the shared holder instead of showing it; both writes are
                // skipped when getNativeAdHolder returns null.
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADED
                AdHolderProvider.getNativeAdHolder()?.nativeAd = nativeAd
                Log.d("DirectMessageActivity", "onNativeAdLoaded: $nativeAd")
            }
            else -> {
                (host as IntroActivity).adLoading = false
                // adLoading is cleared before the try, so it resets even when inflation or binding
                // throws; the exception is only printed.
                try {
                    val ad = LayoutInflater.from(host as IntroActivity)
                        .inflate(R.layout.ads_native, null) as NativeAdView
                    (host as IntroActivity).binding.adContainer.removeAllViews()
                    (host as IntroActivity).binding.adContainer.addView(ad)
                    com.nlbn.ads.util.m_2.f().r(nativeAd, ad)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
