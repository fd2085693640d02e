/*
 * One function object serves many repeat screen callbacks, and the action code picks the behavior.
 * Action 0 reacts to native ad load results, 1 to 6 handle button clicks, 7 shows generated text,
 * and 8 or any other value handles the rating dialog. The argument is cast unchecked to
 * AdLoadState, View, String or Number depending on the action. It reads and writes RepeatActivity
 * state such as adLoaded, shareInProgress and rateDialog, and the Prefs keys generate_click_count
 * and force_rated, which GenerateClickHandler also uses.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.android.gms.ads.nativead.NativeAdView
import app.dispatch.DispatchListener
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.FontActivity
import com.velnovo.repeat.message.activities.RepeatActivity
import app.util.ViewUtils
import com.velnovo.repeat.message.AppOpenManager2
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import ads.AdLoadState
import app.prefs.Prefs
import com.google.android.play.core.review.ReviewManagerFactory

class RepeatActionHandler constructor(
    val activity: RepeatActivity,
    val action: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (action) {
            0 -> {
                val loadState = arg as AdLoadState
                // adLoaded makes the first successful load stick. Later LOADED or FAILED events
                // are ignored, as are events after the activity is destroyed.
                if (!activity.adLoaded && !activity.isDestroyed) {
                    if (loadState == AdLoadState.LOADED) {
                        val adView = if (m_2.f().m()) {
                            LayoutInflater.from(activity)
                                .inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                        } else {
                            LayoutInflater.from(activity)
                                .inflate(R.layout.ads_native_new, null) as NativeAdView
                        }.apply {
                            // The inflated view replaces anything already in adContainer before
                            // the holder's native ad is passed to m_2.f().r with it.
                            activity.binding.adContainer.removeAllViews()
                            activity.binding.adContainer.addView(this)
                        }
                        m_2.f().r(
                            AdHolderProvider.getNativeAdHolder()?.nativeAd,
                            adView
                        )
                        activity.adLoaded = true
                        Log.d("RepeatActivity", "Loaded")
                    } else if (loadState == AdLoadState.FAILED) {
                        // After a failure, a RepeatAdCallback(activity, 0) is handed to m_2.f().p
                        // only when the network is up and is_load_native_repeater is true.
                        // Otherwise, or if that call throws, the container is hidden and emptied.
                        if (ViewUtils.isNetworkAvailable(activity) && AdHolderProvider.getPrefs(
                                activity
                            ).preferences.getBoolean("is_load_native_repeater", false)
                        ) {
                            try {
                                m_2.f()
                                    .p(activity, RepeatAdCallback(activity, 0), activity.getString(R.string.native_all))
                            } catch (ex: Exception) {
                                activity.binding.adContainer.visibility = View.GONE
                                activity.binding.adContainer.removeAllViews()
                            }
                        } else {
                            activity.binding.adContainer.visibility = View.GONE
                            activity.binding.adContainer.removeAllViews()
                        }
                        Log.d("RepeatActivity", "fail")
                    }
                }
            }
            1, 2, 3, 4, 5, 6 -> {
                // Actions 1 to 6 take a View. handleClick branches on action again, and 6 falls
                // into its else branch.
                handleClick(arg as View)
            }
            7 -> {
                val textRepeated = arg as String
                // A result that arrives too soon after generating is shown with a delay
                if (System.currentTimeMillis() - (activity.viewModel.value as MessageViewModel).createdAt < 500) {
                    activity.binding.resultText.postDelayed(RepeatTextTask(22, activity, textRepeated), 500)
                    val generationCount = Prefs.get(0, "generate_click_count")
                    if (!Prefs.get(false, "force_rated")) {
                        // The prompt appears on even generation counts unless force_rated is set.
                        // Counts 2 and 4 prompt, while 1 and 3 do not.
                        if (generationCount % 2 == 0) {
                            activity.showRateDialog()
                        }
                    }
                } else {
                    activity.binding.resultText.setText(textRepeated)
                    ViewUtils.hide(activity.binding.loadingView)
                    val generationCount = Prefs.get(0, "generate_click_count")
                    if (!Prefs.get(false, "force_rated")) {
                        if (generationCount % 2 == 0) {
                            activity.showRateDialog()
                        }
                    }
                }
            }
            8 -> {
                // Setting force_rated turns off the even-count prompts in action 7.
                Prefs.put(true, "force_rated")
                activity.rateDialog?.dismiss()
            }
            else -> {
                val rating = (arg as Number).toInt()
                // Ratings 1 to 4 get a thank-you toast and are recorded as rated. Only 5 starts
                // the in-app review flow, and other values such as 0 do nothing.
                if(arrayOf(1, 2, 3, 4).asList().contains(rating)) {
                    Toast.makeText(activity, activity.getString(R.string.rate_successful), Toast.LENGTH_SHORT).show()
                    Prefs.put(true, "force_rated")
                    activity.rateDialog?.dismiss()
                } else if (rating == 5) {
                    val reviewManager = ReviewManagerFactory.create(activity)
                    // The manager is stored on the activity, and the request's completion goes to
                    // DispatchListener with action 3. force_rated is not set on this path.
                    activity.reviewManager = reviewManager
                    val task = reviewManager.requestReviewFlow()
                    task.addOnCompleteListener(DispatchListener(activity, 3))
                }
            }
        }
        return Unit
    }

    fun handleClick(view: View) {
        when (action) {
            1 -> {
                // Copy and font actions are blocked while shareInProgress is set. Share does not
                // check it, but sets it itself.
                if (!activity.shareInProgress) {
                    val content =  activity.binding.resultText.text.toString()
                    if (content.isNotEmpty()) {
                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Copied text", content)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(activity, activity.getString(R.string.copied_successfully), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.this_content_is_empty), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val content = activity.binding.resultText.text.toString()
                if (content.isNotEmpty()) {
                    // While shareInProgress is set, copy, font and GenerateClickHandler actions do
                    // nothing. This method never clears it.
                    activity.shareInProgress = true
                    activity.binding.adContainer.visibility = View.GONE
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    intent.putExtra(Intent.EXTRA_TEXT, content)
                    AppOpenManager2.instance.addExcludedActivity(RepeatActivity::class.java)
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_one)))
                } else {
                    Toast.makeText(activity, activity.getString(R.string.this_content_is_empty), Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                if (!activity.shareInProgress) {
                    val text = activity.binding.resultText.text.toString()
                    if (text.isEmpty()) {
                        Toast.makeText(activity, activity.getString(R.string.this_content_is_empty), Toast.LENGTH_SHORT).show()
                    } else {
                        val intent = Intent(activity, FontActivity::class.java)
                        // The font screen is started through activityResultLauncher, so its result
                        // goes to the callback registered with that launcher.
                        activity.activityResultLauncher.launch(intent)
                    }
                }
            }
            4 -> {
                // Unlike copy and font, this action does not check shareInProgress.
                ActivityHelper.showInterstitialThen(activity, RepeatActivityAction(activity, 0))
            }
            // Actions 5 and 6 turn the newline option on and off; it is later passed to
            // generateRepeatedMessage.
            5 -> {
                activity.setNewlineChecked(true)
            }
            else ->{
                activity.setNewlineChecked(false)
            }
        }
    }
}
