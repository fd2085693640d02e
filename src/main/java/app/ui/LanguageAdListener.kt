/*
 * Receives native ad load results for LanguageActivity and places the ad in binding.adContainer.
 * On a load, both kinds inflate the full or normal layout depending on m_2.f().m(), replace the
 * container's children and bind the ad with r. Kinds other than 0 wrap this in a try/catch. On a
 * failure, kind 0 only empties the container, while other kinds also set it to GONE.
 * LanguageAdCallback creates this listener with kind 0 when it retries after a null ad.
 */
package app.ui

import adcallback.NativeAdCallback
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.LanguageActivity

class LanguageAdListener(
    val activity: LanguageActivity,
    val kind: Int
) : NativeAdCallback() {
    override fun onAdFailedToLoad() {
        when (kind) {
            0 -> {
                // Visibility is left unchanged, so in LanguageAdCallback's retry path the
                // container stays VISIBLE with no children.
                activity.binding.adContainer.removeAllViews()
            }
            else -> {
                activity.binding.adContainer.setVisibility(View.GONE)
                activity.binding.adContainer.removeAllViews()
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                val adView: NativeAdView =
                    if (m_2.f().m()) {
                        LayoutInflater.from(activity).inflate(
                            R.layout.ads_native_lang_full_ads,
                            null
                        ) as NativeAdView
                    } else {
                        LayoutInflater.from(activity).inflate(
                            R.layout.ads_native_lang,
                            null
                        ) as NativeAdView
                    }
                activity.binding.adContainer.removeAllViews()
                activity.binding.adContainer.addView(adView)
                m_2.f().r(nativeAd, adView)

            }

            else -> {
                // Any exception from inflating, casting or binding is printed and swallowed. If it
                // happens after removeAllViews, the container is left empty.
                try {
                    val adView: NativeAdView =
                        if (m_2.f().m()) {
                            LayoutInflater.from(activity).inflate(
                                R.layout.ads_native_lang_full_ads,
                                null
                            ) as NativeAdView
                        } else {
                            LayoutInflater.from(activity).inflate(
                                R.layout.ads_native_lang,
                                null
                            ) as NativeAdView
                        }
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(adView)
                    m_2.f().r(nativeAd, adView)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
