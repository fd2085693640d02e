/*
 * Turns native ad load results into UI for TextEmojiActivity. In mode 0 a loaded ad is inflated
 * into one of two native layouts, chosen by the Boolean from m_2.f().m(), and bound with
 * m_2.f().r; a failure hides and empties layoutAd. Other modes only write to the holder from
 * AdHolderProvider. After every impression, in either mode, the holder's nativeAd is cleared and
 * TextEmojiActivity.loadNativeAd is called, so each shown ad leads to a new request.
 */
package app.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.TextEmojiActivity
import app.helper.AdHolderProvider
import ads.AdLoadState

/**
 * With mode 0 the ad is rendered straight into the screen's layoutAd. Any other mode only passes
 * the load state to the holder's loadState and stores the ad in the holder, leaving rendering to
 * TextEmojiClickHandler mode 0.
 */
class NativeAdCallback(val activity: TextEmojiActivity, val mode : Int): adcallback.NativeAdCallback(){

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when(mode){
            0->{
                // If m_2.f().m() throws, the method returns and layoutAd keeps whatever it already
                // showed.
                val isFullAds = try {
                    m_2.f().m()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                if (isFullAds) {
                    // full ads
                    try {
                        // A failed inflate or NativeAdView cast is caught before removeAllViews
                        // runs, so layoutAd stays as it was; otherwise layoutAd ends up holding
                        // only this ad view.
                        val adView = LayoutInflater.from(activity).inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                        activity.binding.layoutAd.removeAllViews()
                        activity.binding.layoutAd.addView(adView)
                        m_2.f().r(nativeAd, adView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val adView = LayoutInflater.from(activity).inflate(R.layout.ads_native_new, null) as NativeAdView
                        activity.binding.layoutAd.removeAllViews()
                        activity.binding.layoutAd.addView(adView)
                        m_2.f().r(nativeAd, adView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else->{
                // Both writes are skipped when getNativeAdHolder() returns null; loadState is set
                // before nativeAd is stored.
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADED
                AdHolderProvider.getNativeAdHolder()?.nativeAd = nativeAd
                Log.d("RepeatActivity", "onNativeAdLoaded: $nativeAd")
            }
        }

    }


    override fun onAdFailedToLoad() {
        when(mode) {
            0 ->{
                activity.binding.layoutAd.visibility = View.GONE
                activity.binding.layoutAd.removeAllViews()
            }
            else -> {
                AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.FAILED
            }
        }


    }

    override fun onAdImpression() {
        when(mode) {
            0-> {
                // The two branches differ only in the log line.
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null
                TextEmojiActivity.loadNativeAd(activity)
                Log.d("RepeatActivity", "loadImpression")
            }
            else -> {
                AdHolderProvider.getNativeAdHolder()?.nativeAd = null

                TextEmojiActivity.loadNativeAd(activity)
            }

        }

    }
}
