/*
 * Receives native ad events for the text art detail screen, switching on kind. Kind 0 places a
 * loaded ad into adContainer and empties that container on failure. Other kinds store the ad and
 * its load state in the AdHolderProvider holder. Every impression, whatever the kind, clears the
 * held ad and calls TextArtDetailActivity.loadNativeAd to request the next one.
 */
package app.ui

import android.util.Log
import android.view.LayoutInflater
import app.helper.AdHolderProvider
import ads.AdLoadState
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.TextArtDetailActivity

// Kind 0 shows the native ad on screen; other kinds keep it preloaded in the shared holder.
class TextArtAdCallback(val activity: TextArtDetailActivity, val kind: Int) : adcallback.NativeAdCallback() {

    override fun onAdImpression() {
        // Both branches drop the seen ad from the holder before the next load is requested, and
        // the safe call skips the clear when no holder exists.
        when (kind) {
            0 -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                TextArtDetailActivity.loadNativeAd(activity)
                Log.d("TextArtDetail", "loadImpression")
            }
            else -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                TextArtDetailActivity.loadNativeAd(activity)
            }
        }
    }


    override fun onAdFailedToLoad() {
        // A failed on-screen load empties adContainer, while a failed preload marks the holder
        // FAILED.
        when (kind) {
            0 -> {
                activity.binding.adContainer.removeAllViews()
            }
            else -> {
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.FAILED
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                // The full-size layout is used when m_2.f().m() returns true, and the container is
                // emptied first so only this ad view remains.
                val adView = if (m_2.f().m())
                    LayoutInflater.from(activity).inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                else LayoutInflater.from(activity).inflate(R.layout.ads_native_new, null) as NativeAdView
                (activity.binding.adContainer).removeAllViews()
                activity.binding.adContainer.addView(adView)
                m_2.f().r(nativeAd,adView)
            }

            else -> {
                // LOADED is recorded and the ad is stored, and both writes are skipped when
                // getNativeAdHolder() returns null.
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADED
                AdHolderProvider.getNativeAdHolder()?.nativeAd = nativeAd
                Log.d("TextArtDetail", "onNativeAdLoaded: ${nativeAd}")
            }
        }
    }
}
