/*
 * Fills the intro screen's ad container from a NativeAd passed in as the argument. invoke casts
 * arg to NativeAd? for every mode and forwards it to populateNativeAd, so a non-null argument of
 * another type throws ClassCastException. For a non-null ad, every mode inflates one of two
 * layouts, replaces the container's content with it and passes the ad and the view to m_2.f().r.
 * Only mode 0 handles a null ad: it shows a shimmer placeholder and starts a single request with
 * ActivityAdCallback in mode 2, guarded by activity.adLoading.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.IntroActivity

/**
 * mode is fixed at construction. Modes 1, 2 and any other value behave the same and ignore a null
 * ad.
 */
class IntroNativeAdHandler(val activity: IntroActivity, val mode: Int) : Function1<Any?, Any?> {
    /**
     * Every branch makes the same call, and the method returns Unit for any argument that passes
     * the cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> populateNativeAd(arg as NativeAd?)
            1 -> populateNativeAd(arg as NativeAd?)
            2 -> populateNativeAd(arg as NativeAd?)
            else -> populateNativeAd(arg as NativeAd?)
        }
        return Unit
    }

    // Function to populate native ads
    fun populateNativeAd(nativeAd: NativeAd?) {
        when (mode) {
            0 -> {
                if (nativeAd != null) {
                    // A true result from m_2.f().m() selects ads_native_full_ads; otherwise
                    // ads_native is used.
                    val adView = when (com.nlbn.ads.util.m_2.f().m()) {
                        true -> LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_full_ads, null) as NativeAdView
                        else -> LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native, null) as NativeAdView
                    }
                    // removeAllViews before addView replaces the shimmer placeholder or an earlier
                    // ad, so the container then holds just the new ad view.
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(adView)
                    com.nlbn.ads.util.m_2.f().r(nativeAd, adView)
                } else {
                    // no ad yet: show the shimmer placeholder and request one once
                    if (!activity.adLoading) {
                        // The flag is set before the request so that further null calls cannot
                        // start a second request while this one is pending. Within this class it
                        // goes back to false only in the catch below.
                        activity.adLoading = true
                        val nativeAdId = activity.getString(R.string.native_intro_1)
                        try {
                            val adLayout = LayoutInflater.from(activity)
                                .inflate(R.layout.ads_native_shimer, null)
                            // Made visible again because an earlier failure in this branch leaves
                            // the container INVISIBLE.
                            activity.binding.adContainer.visibility = View.VISIBLE
                            activity.binding.adContainer.removeAllViews()
                            activity.binding.adContainer.addView(adLayout)
                            com.nlbn.ads.util.m_2.f().p(
                                activity,
                                ActivityAdCallback(activity, 2), nativeAdId
                            )
                        } catch (e: Exception) {
                            // If inflating or requesting throws, the flag is cleared so a later
                            // null call can try again. The container is set INVISIBLE, which keeps
                            // its space in the layout, unlike the GONE used by the font and
                            // shuffle screens.
                            activity.adLoading = false
                            activity.binding.adContainer.visibility = View.INVISIBLE
                        }

                    }
                }
            }

            1 -> {
                // A null ad in this mode leaves the container unchanged, with no placeholder and
                // no request.
                if (nativeAd != null) {
                    val adView = when (com.nlbn.ads.util.m_2.f().m()) {
                        true -> LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_full_ads, null) as NativeAdView
                        else -> LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native, null) as NativeAdView
                    }
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(adView)
                    com.nlbn.ads.util.m_2.f().r(nativeAd, adView)
                }
            }

            2 -> {
                if (nativeAd != null) {
                    // This is the same layout choice as in mode 0, written as an if expression
                    // instead of a when.
                    val adView = if (com.nlbn.ads.util.m_2.f().m()) {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_full_ads, null) as NativeAdView
                    } else {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native, null) as NativeAdView
                    }
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(adView)
                    com.nlbn.ads.util.m_2.f().r(nativeAd, adView)
                }
            }

            else -> {
                if (nativeAd != null) {
                    val adView = if (com.nlbn.ads.util.m_2.f().m()) {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_full_ads, null) as NativeAdView
                    } else {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native, null) as NativeAdView
                    }
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(adView)
                    com.nlbn.ads.util.m_2.f().r(nativeAd, adView)
                }
            }
        }
    }
}
