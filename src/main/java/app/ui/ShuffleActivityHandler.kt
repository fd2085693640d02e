/*
 * Runs the shuffle screen's event handlers, one mode per instance, with invoke casting arg to the
 * type that mode expects. Mode 0 turns a native ad load state into a view: LOADED shows the
 * holder's cached ad once, and FAILED retries through ShuffleNativeAdCallback in mode 0 only when
 * the device is online and is_load_native_shuffle is true. Modes 1 to 4 go through
 * handleActionClick, where modes 3 and 4 do nothing while ShuffleActivity.shareInProgress is true.
 * Higher modes store force_rated in Prefs and close activity.rateDialog, or open the Play in-app
 * review flow.
 */
package app.ui

import ads.AdLoadState
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.ShuffleActivity
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.prefs.Prefs
import com.google.android.play.core.review.ReviewManagerFactory
import app.util.ViewUtils

/**
 * Handles the shuffle screen's events.
 *
 * Mode 0 reacts to the native ad load state, modes 1 to 4 handle clicks,
 * mode 5 and above handle the rate dialog.
 */
class ShuffleActivityHandler(val activity: ShuffleActivity, val mode: Int) : Function1<Any?, Any?> {
    /**
     * The type of arg depends on mode: AdLoadState for 0, View for 1 to 4, unused for 5, and an Int
     * rating above 5. A wrong type throws ClassCastException. The method always returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // native ad load state
                val loadState = arg as AdLoadState
                // nativeLoaded is set once an ad view is attached, so later load events are ignored
                // after that point.
                if (activity.nativeLoaded.not() && !activity.isDestroyed) {
                    when (loadState) {
                        // LOADED takes the ad from the shared holder, not from arg. When
                        // getNativeAdHolder returns null, null is what gets passed to m_2.f().r.
                        AdLoadState.LOADED -> {
                            // A true result from m_2.f().m() selects the full-ads layout, the same
                            // choice FontClickHandler makes.
                            val adView = when (com.nlbn.ads.util.m_2.f().m()) {
                                true -> LayoutInflater.from(activity)
                                    .inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                                else ->
                                    LayoutInflater.from(activity)
                                        .inflate(R.layout.ads_native_new, null) as NativeAdView
                            }
                            activity.binding.adContainer.removeAllViews()
                            activity.binding.adContainer.addView(adView)
                            com.nlbn.ads.util.m_2.f().r(AdHolderProvider.getNativeAdHolder()?.nativeAd, adView)
                            activity.nativeLoaded = true
                            Log.d("ShuffleActivity", "Loaded")
                        }

                        // The retry's ShuffleNativeAdCallback in mode 0 fills the container
                        // itself, so nativeLoaded stays false on this path. The preference
                        // defaults to false when it is absent, which leads to the hiding branch
                        // below.
                        AdLoadState.FAILED -> {
                            if (ViewUtils.isNetworkAvailable(activity) && AdHolderProvider.getPrefs(activity).preferences.getBoolean(
                                    "is_load_native_shuffle",
                                    false
                                )
                            ) {
                                try {
                                    com.nlbn.ads.util.m_2.f().p(
                                        activity,
                                        ShuffleNativeAdCallback(activity, 0),
                                        activity.getString(R.string.native_all)
                                    )
                                } catch (e: Exception) {
                                    // A request that throws ends the same way as being offline:
                                    // the container is emptied and set to GONE.
                                    activity.binding.adContainer.visibility = View.GONE
                                    activity.binding.adContainer.removeAllViews()
                                }
                            } else {
                                activity.binding.adContainer.visibility =
                                    View.GONE
                                activity.binding.adContainer.removeAllViews()
                            }
                            Log.d("ShuffleActivity", "fail")
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }

            // Modes 1 to 4 make the same call, and handleActionClick branches on mode again.
            1 -> {
                handleActionClick(arg as View)
            }

            2 -> {
                handleActionClick(arg as View)
            }

            3 -> {
                handleActionClick(arg as View)
            }

            4 -> {
                handleActionClick(arg as View)
            }

            5 -> {
                // marks the app as rated and closes the rate dialog
                Prefs.put(true, "force_rated")
                // A null rateDialog makes the safe call skip dismissing, but the flag is still
                // stored.
                activity.rateDialog?.dismiss()
            }

            else -> {
                // rating chosen in the rate dialog
                val rate = arg as Int
                // Ratings 1 to 4 show a toast, mark the app as rated and close the dialog without
                // a review. For example, rate 3 shows rate_successful and stores force_rated =
                // true.
                val list = listOf(1, 2, 3, 4)
                when {
                    list.contains(rate) -> {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.rate_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                        Prefs.put(true, "force_rated")
                        activity.rateDialog?.dismiss()
                    }

                    // Rating 5 only starts the review flow: the dialog stays open and force_rated
                    // is not stored here. A rating outside 1 to 5, such as 0, matches no branch
                    // and does nothing.
                    rate == 5 -> {
                        val reviewManager = ReviewManagerFactory.create(activity)
                        activity.reviewManager = reviewManager
                        // requestReviewFlow completes asynchronously. launchReviewFlow runs only
                        // when that request succeeded, using the ReviewInfo it returned, and a
                        // failed request is ignored.
                        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                reviewManager.launchReviewFlow(activity, task.result)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Executes the click action for [mode].
     */
    fun handleActionClick(view: View) {
        when (mode) {
            1 -> {
                // Mode 1 clears the input and hides the results but, unlike mode 3, keeps the five
                // result texts and ignores shareInProgress.
                activity.binding.etEnterText.setText("")
                ViewUtils.hide(activity.binding.resultContainer)
            }

            2 -> {
                // Mode 2 passes ShuffleAction in mode 0 to the same helper that the font screen's
                // mode 0 uses.
                ActivityHelper.showInterstitialThen(
                    activity,
                    ShuffleAction(activity, 0)
                )
            }

            3 -> {
                // clears the input and all results
                if (!ShuffleActivity.shareInProgress) {
                    activity.binding.etEnterText.setText("")
                    ViewUtils.hide(activity.binding.resultContainer)
                    activity.binding.shuffle1.tvResult.setText("")
                    activity.binding.shuffle2.tvResult.setText("")
                    activity.binding.shuffle3.tvResult.setText("")
                    activity.binding.shuffle4.tvResult.setText("")
                    activity.binding.shuffle5.tvResult.setText("")
                }
            }

            else -> {
                // Modes 4 and above hide the keyboard and regenerate the shuffles. Like mode 3's
                // clearing, this is skipped while a share is in progress.
                if (!ShuffleActivity.shareInProgress) {
                    ViewUtils.hideKeyboard(activity.binding.etEnterText)
                    activity.generateShuffles(true)
                }
            }
        }
    }
}
