package app.ui

import app.ads.AdCallback
import ads.AdLoadState
import app.ads.AdState
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.FontActivity
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.util.ViewUtils

/**
 * Handles the font screen's clicks (modes 0 and 1) and the native ad load state (other modes).
 *
 * Clicks run the matching [FontAction], possibly after an interstitial ad.
 */
class FontClickHandler(val activity: FontActivity, val mode: Int) : Function1<Any?, Any?> {

    /**
     * arg must be a View for modes 0 and 1 and an AdLoadState for any other mode. Any other type
     * throws ClassCastException. The method always returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                showInterstitialThen(arg as View)
            }

            1 -> {
                showInterstitialThen(arg as View)
            }

            else -> {
                //font native
                val loadState = arg as AdLoadState
                // Once an ad view has been attached, nativeLoaded stops any later LOADED or FAILED
                // event from replacing it. A destroyed activity is skipped so its views are not
                // touched after teardown.
                if (activity.nativeLoaded.not() && !activity.isDestroyed) {
                    when (loadState) {
                        AdLoadState.LOADED -> {
                            val adView = when (com.nlbn.ads.util.m_2.f().m()) {
                                true -> LayoutInflater.from(activity)
                                    .inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                                else ->
                                    LayoutInflater.from(activity)
                                        .inflate(R.layout.ads_native_new, null) as NativeAdView
                            }

                            // Emptying the container first keeps at most one ad view in it.
                            activity.binding.adContainer.removeAllViews()
                            activity.binding.adContainer.addView(adView)
                            com.nlbn.ads.util.m_2.f().r(AdHolderProvider.getNativeAdHolder()?.nativeAd, adView)
                            // This is set only after the view is attached. If inflating or
                            // attaching throws, a later LOADED event can still try again.
                            activity.nativeLoaded = true
                            Log.d("FontActivity", "Loaded")
                        }

                        AdLoadState.FAILED -> {
                            try {
                                // A FAILED state triggers a fresh request with a mode 0 callback,
                                // which shows the ad itself rather than publishing a state. If the
                                // request throws, the container is hidden and emptied instead.
                                com.nlbn.ads.util.m_2.f().p(
                                    activity,
                                    FontNativeAdCallback(activity, 0),
                                    activity.getString(R.string.native_font)
                                )
                            } catch (e: Exception) {
                                activity.binding.adContainer.visibility = View.GONE
                                activity.binding.adContainer.removeAllViews()
                            }
                            Log.d("FontActivity", "fail")
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Runs the [FontAction] for [mode].
     *
     * Mode 0 leaves the ad handling to [ActivityHelper.showInterstitialThen]; the other mode shows the
     * interstitial ad first when online, enabled, loaded and the minimum interval has passed.
     */
    fun showInterstitialThen(view: View) {
        when (mode) {
            0 -> {
                ActivityHelper.showInterstitialThen(activity, FontAction(activity, 0))
            }

            else -> {
                val performAction = FontAction(activity, 1)
                // All four conditions must hold. The interval is multiplied by 1000 as seconds, so
                // 30 means at least 30000 ms since the last interstitial.
                if (ViewUtils.isNetworkAvailable(activity) && AdState.fontInterstitial != null
                    && AdHolderProvider.getPrefs(activity).preferences.getBoolean("is_load_inter_font", false)
                    && System.currentTimeMillis() - AdState.lastShownTime >= AdHolderProvider.getPrefs(
                        activity
                    ).interval() * 1000L
                ) {
                    com.nlbn.ads.util.m_2.f()
                        .s(
                            activity,
                            AdState.fontInterstitial,
                            AdCallback(activity, performAction, 3)
                        )
                } else {
                    // If any condition fails, the helper is told of the skip and the action runs
                    // at once, so the click still takes effect without an ad.
                    ActivityHelper.recordAdSkipped(activity)
                    performAction.invoke()
                }
            }
        }
    }
}
