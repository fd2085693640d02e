/*
 * A screen that takes typed text and shows five rearranged versions of it, each in its own card
 * with copy and share buttons. setupViews wires every control to small handler objects, and it
 * either observes the native ad holder's load state or hides the ad frame, depending on a check on
 * v_2.f(this) and the "is_load_native_shuffle" preference. generateShuffles fills the five cards
 * and, on real generate clicks, counts them in Prefs and may open a RateDialog. The companion flag
 * shareInProgress ties shareText to onResume: sharing hides the ad frame and registers this class
 * with AppOpenManager2, and onResume undoes both and redraws the results.
 */
package com.velnovo.repeat.message.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import app.dispatch.DispatchTextWatcher

import dialog.RateDialog
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.R

import com.google.android.play.core.review.ReviewManager

import app.ui.BaseBindingActivity
import app.ui.FunctionObserver
import app.ui.ShuffleAction
import app.ui.ShuffleActivityHandler
import ui.ShuffleActivityDismiss
import app.ui.ShuffleClickListener
import app.ui.ShuffleKeyboardClickListener
import app.ui.ShuffleNativeAdCallback

import com.velnovo.repeat.message.AppOpenManager2

import app.util.gone
import app.util.setOnSafeClickListener
import app.util.visible

import com.velnovo.repeat.message.databinding.ActivityShuffleBinding

import app.helper.ActivityHelper
import app.helper.AdHolderProvider

import ads.AdLoadState

import com.google.android.gms.ads.interstitial.InterstitialAd

import app.prefs.Prefs


import java.util.Collections

class ShuffleActivity : BaseBindingActivity<ActivityShuffleBinding>() {
    var reviewManager: ReviewManager? = null
    var rateDialog: RateDialog? = null
    var nativeLoaded: Boolean = false
    var interstitialAd: InterstitialAd? = null
    companion object {
        /**
         * Set to true only by shareText when it opens a chooser, and cleared at the end of every
         * onResume. While it is true, both shareText and copyText do nothing, so extra taps before
         * returning are ignored. As a companion field it is shared by every instance of this
         * screen.
         */
        @JvmField
        var shareInProgress = false

        /**
         * Empty text only shows a toast and leaves the flag unchanged. Non-empty text sets the
         * flag and hides the ad frame, then opens a chooser for a plain-text send with the app
         * name as subject.
         */
        @JvmStatic
        fun shareText(activity: ShuffleActivity, text: String) {
            if (!shareInProgress) {
                if (text.isNotEmpty()) {
                    shareInProgress = true
                    // onResume shows this again only when the same v_2 check and preference that
                    // setupViews tests still pass.
                    activity.binding.adContainer.visibility = View.GONE

                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.getString(R.string.app_name)
                    )
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    // This is paired with removeExcludedActivity in onResume, which turns it back on for this
                    // screen.
                    AppOpenManager2.instance.addExcludedActivity(ShuffleActivity::class.java)
                    activity.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            activity.getString(R.string.choose_one)
                        )
                    )
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.this_content_is_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * Gated by shareInProgress like shareText, so copying is ignored while a share chooser is
         * pending. "Copied text" is only the clip's label; the user sees the success toast.
         */
        @JvmStatic
        fun copyText(activity: ShuffleActivity, text: String) {
            if (!shareInProgress) {
                if (text.isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.this_content_is_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied text", text)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.copied_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        @JvmStatic
        fun loadNativeAd(activity: ShuffleActivity) {
            // The holder is marked LOADING before the request goes out. If getNativeAdHolder
            // returns null, this step is skipped but the request below is still made.
            AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADING
            m_2.f().p(
                activity,
                ShuffleNativeAdCallback(activity, 1),
                activity.getString(R.string.native_all)
            )
        }
    }

    override fun onBackPressed() {
        // super is not called; leaving the screen goes through showInterstitialThen with
        // ShuffleAction as the follow-up.
        ActivityHelper.showInterstitialThen(this, ShuffleAction(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after a share.
        AppOpenManager2.instance.removeExcludedActivity(ShuffleActivity::class.java)
        // On return from a share, the ad frame hidden in shareText is shown again (unless
        // setupViews removed it) and all five results are drawn afresh without counting as a
        // generate click.
        if (shareInProgress) {
            if (v_2.f(this).c() && AdHolderProvider.getPrefs(this).preferences.getBoolean("is_load_native_shuffle", false))
                binding.adContainer.visibility = View.VISIBLE
            generateShuffles(click = false)
        }
        // Cleared after the check, so a later resume that was not preceded by a share does not
        // redraw the results.
        shareInProgress = false
    }

    /**
     * Reads the trimmed input. If it is empty, the error view is shown and the previous results
     * stay as they are. Otherwise all five cards are rewritten with fresh random results.
     */
    fun generateShuffles(click: Boolean) {
        val input = binding.etEnterText.text.toString().trim()
        if (input.isEmpty()) {
            binding.tvEnterTextError.visible()
            return
        }
        binding.resultContainer.visible()

        // Every result keeps a trailing space after each word
        val words = input.split(" ")
        // For input "ab cd", the word list ["ab","cd"] is shuffled, giving "ab cd " or "cd ab ".
        val shuffledWords = words.toMutableList().shuffled()
        val shuffledWordsResult = shuffledWords.joinToString("") { "$it " }
        binding.shuffle1.tvResult.text = shuffledWordsResult

        // Letters shuffled inside each word, word order kept
        val shuffledLetters = input.split(" ")
            .joinToString("") { String(it.toCharArray().apply { shuffle() }) + " " }
        binding.shuffle2.tvResult.text = shuffledLetters

        // Word order and letters inside each word shuffled
        val shuffledWordsAndLetters = input.split(" ").toMutableList()
        // Collections.shuffle reorders the list in place, and the join below then shuffles the
        // letters inside each word.
        Collections.shuffle(shuffledWordsAndLetters)
        binding.shuffle3.tvResult.text = shuffledWordsAndLetters
            .joinToString("") { String(it.toCharArray().apply { shuffle() }) + " " }

        // "ab cd" becomes "ba dc ", with each word reversed in place.
        val reversedWords = input.split(" ").joinToString("") { it.reversed() + " " }
        binding.shuffle4.tvResult.text = reversedWords
        // The whole string is reversed, so "ab cd" becomes "dc ba". Unlike the other four results,
        // it has no trailing space.
        val output = input.reversed()
        binding.shuffle5.tvResult.text = output

        // Only real generate clicks are counted; onResume passes false.
        if (click) {
            // The stored count defaults to 0, so the first click saves 1, the second saves 2, and
            // so on.
            val count = Prefs.get(0, "generate_click_count") + 1
            Prefs.put(count, "generate_click_count")
            if (!Prefs.get(false, "force_rated")) {
                // The dialog comes up on the 2nd, 4th, 6th and later even clicks, for as long as
                // "force_rated" is false.
                if (count % 2 == 0) {
                    // A new dialog is built on each qualifying click and replaces the previous
                    // reference.
                    rateDialog = RateDialog(
                        this@ShuffleActivity,
                        { ShuffleActivityHandler(this, 5).invoke(null) },
                        ShuffleActivityHandler(this, 6)
                    )
                    rateDialog!!.setOnDismissListener(ShuffleActivityDismiss(this, 1))
                    if (!rateDialog!!.isShowing) {
                        // The ad frame is hidden before the dialog is shown;
                        // ShuffleActivityDismiss was registered just above as its dismiss
                        // listener.
                        binding.adContainer.visibility = View.GONE
                        rateDialog!!.show()
                    }
                }
            }
        }
    }

    override fun createBinding() = ActivityShuffleBinding.inflate(layoutInflater)

    override fun setupViews() {
        ActivityHelper.setupScreen(this)
        // This is the same condition that onResume uses before making the ad frame visible again.
        if (v_2.f(this).c() && AdHolderProvider.getPrefs(this).preferences.getBoolean("is_load_native_shuffle", false)) {
            AdHolderProvider.getNativeAdHolder()?.loadState?.observe(
                this, FunctionObserver(
                    6,
                    ShuffleActivityHandler(this, 0)
                )
            )
        } else {
            // When the condition fails, the frame is set to gone, so it takes no layout space.
            binding.adContainer.gone()
        }
        // The root layout and the shuffle layout each get a ShuffleKeyboardClickListener, told
        // apart by codes 0 and 1.
        binding.layoutRoot.setOnClickListener(
            ShuffleKeyboardClickListener(
                this,
                0
            )
        )
        binding.layoutShuffle.setOnClickListener(
            ShuffleKeyboardClickListener(
                this,
                1
            )
        )
        binding.etEnterText.addTextChangedListener(
            DispatchTextWatcher(this, 1)
        )
        // The clear, back, reset and generate buttons share one handler class, distinguished by
        // codes 1 to 4.
        binding.ivClearText.setOnSafeClickListener(ShuffleActivityHandler(this, 1))
        binding.btnBack.setOnSafeClickListener(ShuffleActivityHandler(this, 2))
        binding.btnReset.setOnSafeClickListener(ShuffleActivityHandler(this, 3))
        binding.btnGenerate.setOnSafeClickListener(ShuffleActivityHandler(this, 4))
        binding.shuffle1.tvTitle.text = getString(R.string.title_shuffle_1)
        // The ShuffleClickListener codes are 8 and 9 for card one, then 0 to 7 for cards two to
        // five, with copy taking the first code of each pair and share the second.
        binding.shuffle1.btnCopy.setOnSafeClickListener(ShuffleClickListener(this, binding.shuffle1, 8))
        binding.shuffle1.btnShare.setOnSafeClickListener(
            ShuffleClickListener(
                this,
                binding.shuffle1,
                9
            )
        )
        binding.shuffle2.tvTitle.text = getString(R.string.title_shuffle_2)
        binding.shuffle2.btnCopy.setOnSafeClickListener(ShuffleClickListener(this, binding.shuffle2, 0))
        binding.shuffle2.btnShare.setOnSafeClickListener(
            ShuffleClickListener(
                this,
                binding.shuffle2,
                1
            )
        )
        binding.shuffle3.tvTitle.text = getString(R.string.title_shuffle_3)
        binding.shuffle3.btnCopy.setOnSafeClickListener(ShuffleClickListener(this, binding.shuffle3, 2))
        binding.shuffle3.btnShare.setOnSafeClickListener(
            ShuffleClickListener(
                this,
                binding.shuffle3,
                3
            )
        )
        binding.shuffle4.tvTitle.text = getString(R.string.title_shuffle_4)
        binding.shuffle4.btnCopy.setOnSafeClickListener(ShuffleClickListener(this, binding.shuffle4, 4))
        binding.shuffle4.btnShare.setOnSafeClickListener(
            ShuffleClickListener(
                this,
                binding.shuffle4,
                5
            )
        )
        binding.shuffle5.tvTitle.text = getString(R.string.title_shuffle_5)
        binding.shuffle5.btnCopy.setOnSafeClickListener(ShuffleClickListener(this, binding.shuffle5, 6))
        binding.shuffle5.btnShare.setOnSafeClickListener(
            ShuffleClickListener(
                this,
                binding.shuffle5,
                7
            )
        )
    }
}
