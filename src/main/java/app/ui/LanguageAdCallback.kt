/*
 * Callable with a possibly null native ad, it shows that ad in LanguageActivity's
 * binding.adContainer. invoke sends every kind to showNativeAd. Kind 0 only displays a non-null
 * ad. For other kinds, a null ad makes the container visible and, with network, requests a new ad
 * through m_2.f().q with two ad unit ids and a LanguageAdListener of kind 0, which then fills or
 * empties the container. Without network the container is emptied.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.LanguageActivity
import kotlin.jvm.internal.Lambda
import app.util.ViewUtils

class LanguageAdCallback(val activity: LanguageActivity,val kind: Int) : Lambda<Unit>(1),
    Function1<NativeAd?, Unit> {
   /**
    * The layout depends on m_2.f().m(): true inflates the full-ads layout and false the normal
    * one. Clearing the container before adding the view leaves this ad view as its only child, and
    * r then binds the ad into that view.
    */
   fun showNativeAd(nativeAd: NativeAd?) {
        run {
            when (kind) {
                0 -> {
                    if (nativeAd != null) {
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
                }

                else -> {
                    if (nativeAd != null) {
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
                    } else {
                        // The container is shown before the retry so the new ad can appear. If
                        // that load fails, LanguageAdListener kind 0 only removes views, so the
                        // container stays visible but empty.
                        activity.binding.adContainer.setVisibility(
                            View.VISIBLE
                        )
                        if (ViewUtils.isNetworkAvailable(activity)) {
                            // The ids are passed in a fixed order, native_language first and
                            // native_language_2 second.
                            val adUnitIds = ArrayList<String>()
                            adUnitIds.add(activity.getString(R.string.native_language))
                            adUnitIds.add(activity.getString(R.string.native_language_2))
                            m_2.f()
                                .q(
                                    activity,
                                    adUnitIds,
                                    LanguageAdListener(activity, 0)
                                )

                        } else {
                            // Without network the children are removed, but the container keeps
                            // the VISIBLE state set just above.
                            activity.binding.adContainer.removeAllViews()
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches call showNativeAd, so kind only matters inside that method.
     */
    override fun invoke(nativeAd: NativeAd?) {
        when (kind){
            0->{
                showNativeAd(nativeAd)
            }
            else ->{
                showNativeAd(nativeAd)
            }
        }
    }
}
