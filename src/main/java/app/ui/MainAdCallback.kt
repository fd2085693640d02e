/*
 * Receives native ad events for the main screen and routes each one by kind. Kind 0 puts a loaded
 * ad straight into the home frame, and clears that frame when loading fails. Other kinds instead
 * record the load state and the ad in the holder returned by AdHolderProvider. Only kind 1 acts on
 * an impression: it drops the held ad and asks the activity for a fresh one.
 */
package app.ui

import android.util.Log
import android.view.LayoutInflater
import adcallback.NativeAdCallback
import app.helper.AdHolderProvider
import ads.AdLoadState
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.MainActivity

// Kind 0 shows the native ad on screen; other kinds keep it preloaded in the shared holder.
class MainAdCallback(val kind: Int, val activity: MainActivity) : NativeAdCallback() {

    override fun onAdImpression() {
        when (kind) {
            1 -> {
                // Clearing the held ad before reloading stops a seen ad from being offered again;
                // the safe calls skip this when no holder exists.
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                activity.loadNativeAllAd()
                Log.d("home", "onNativeAdLoadedImpression")
            }
            else -> {}
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                // The full-size layout is inflated when m_2.f().m() returns true, otherwise the
                // regular one, and either is cast to NativeAdView.
                val adView = if (m_2.f().m()) LayoutInflater.from(activity)
                    .inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView else LayoutInflater.from(
                    activity
                ).inflate(
                    R.layout.ads_native_new, null
                ) as NativeAdView


                (activity.binding.contentMainNew.frAds).removeAllViews()
                // frAds was emptied just above, so repeated loads leave one ad view in the frame
                // rather than stacking them.
                activity.binding.contentMainNew.frAds.addView(adView)
                m_2.f().r(nativeAd, adView)
            }
            else -> {
                // Both writes go through safe calls, so nothing is recorded when
                // getNativeAdHolder() returns null.
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADED
                AdHolderProvider.getNativeAdHolder()?.nativeAd = nativeAd
                Log.d("home", "onNativeAdLoaded: $nativeAd")
            }
        }
    }

    override fun onAdFailedToLoad() {
        // An on-screen failure only empties the frame, while a preload failure marks the holder
        // FAILED and leaves any stored ad untouched.
        when (kind) {
            0 -> {
                activity.binding.contentMainNew.frAds.removeAllViews()
            }
            else -> {
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.FAILED
                Log.d("home", "onNativeAdLoadedFailed")
            }
        }
    }
}
