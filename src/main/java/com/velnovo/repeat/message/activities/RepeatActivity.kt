/*
 * Runs a screen where the user types text and a repetition count, and the result shows in
 * resultText with copy, share, stylize and rate actions. setupViews wires each control to a
 * handler object picked by an integer code, observes the view model's messages, and, only when
 * allowed, observes the native ad holder's load state. The companion's pendingText carries the
 * result across pause and resume: onPause saves it, while onResume and applySelectedFont write it
 * back.
 */
package com.velnovo.repeat.message.activities

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import ads.AdLoadState
import com.velnovo.repeat.message.AppOpenManager2
import banner.BannerAd
import app.datastore.DispatchLambda
import app.dispatch.DispatchListener
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.R
import com.google.android.play.core.review.ReviewManager
import app.util.getFonts
import com.velnovo.repeat.message.databinding.RepeatBinding
import dialog.DialogDismissHandler
import dialog.RateDialog
import app.util.ViewUtils
import font.FontLoader
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.emoji.DispatchClickListener
import app.prefs.Prefs
import app.ui.BaseBindingActivity
import app.ui.FunctionObserver
import app.ui.GenerateClickHandler
import app.ui.MessageViewModel
import app.ui.RepeatActionHandler
import app.ui.RepeatActivityAction
import app.ui.RepeatAdCallback
import ui.RepeatDismissListener
import app.ui.TextInputWatcher
import kotlin.LazyThreadSafetyMode

class RepeatActivity : BaseBindingActivity<RepeatBinding>() {

    /**
     * onResume clears this flag and shows adContainer again; nothing in this class sets it to
     * true.
     */
    var shareInProgress = false
    var adLoaded = false
    var reviewManager: ReviewManager? = null
    @JvmField var newlineChecked = false
    var bannerAd: BannerAd? = null
    var rateDialog: RateDialog? = null

    companion object {
        /**
         * Kept in the companion, so the saved text outlives a single instance of the activity;
         * onResume empties it once it is restored.
         */
        var pendingText: String = ""
    }

    /**
     * NONE mode adds no locking, so the first access must not race across threads; here it first
     * happens in setupViews.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE, RepeatActivityAction(this, 2))

    /**
     * Registered while the activity is being constructed, since registration must happen before
     * the activity reaches STARTED.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DispatchListener(this, 2)
    )

    override fun createBinding(): RepeatBinding {
        return RepeatBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        ActivityHelper.setupScreen(this)

        // Native ad state is only watched when ads are allowed and enabled for this screen
        val shouldPreload = v_2.f(this).c() &&
                AdHolderProvider.getPrefs(this)
                    .preferences.getBoolean("is_load_native_repeater", false)
        // The preference defaults to false, so a missing key hides adContainer.
        if (shouldPreload) {
            AdHolderProvider.getNativeAdHolder()?.loadState?.observe(
                this,
                FunctionObserver(5, RepeatActionHandler(this, 0))
            )
        } else {
            ViewUtils.hide(binding.adContainer)
        }

        with(binding) {
            viewRoot.setOnClickListener(DispatchClickListener(this, 11))
            ViewUtils.setOnClick(btnBack, RepeatActionHandler(this@RepeatActivity, 4))
            etEnterText.addTextChangedListener(TextInputWatcher(this, 0))
            etRepetition.addTextChangedListener(TextInputWatcher(this, 1))
            ViewUtils.setOnClick(ivClearText, DispatchLambda(this, 2))
            ViewUtils.setOnClick(tvNewline, RepeatActionHandler(this@RepeatActivity, 5))
            ViewUtils.setOnClick(tvSpace, RepeatActionHandler(this@RepeatActivity, 6))
            ViewUtils.setOnClick(btnGenerate, GenerateClickHandler(this@RepeatActivity, this, 0))
            ViewUtils.setOnClick(btnReset, GenerateClickHandler(this@RepeatActivity, this, 1))
            ViewUtils.setOnClick(btnCopy, RepeatActionHandler(this@RepeatActivity, 1))
            ViewUtils.setOnClick(btnShare, RepeatActionHandler(this@RepeatActivity, 2))
            ViewUtils.setOnClick(btnStylize, RepeatActionHandler(this@RepeatActivity, 3))

            // Starts with newline selected: tvNewline shows the selected box and tvSpace the empty
            // one.
            setNewlineChecked(true)
            applySelectedFont()
            (viewModel.value as MessageViewModel).messages.observe(
                this@RepeatActivity,
                FunctionObserver(5, RepeatActionHandler(this@RepeatActivity, 7))
            )
        }

    }

    override fun onBackPressed() {
        // super is not called here, so default back handling does not run;
        // RepeatActivityAction(this, 1) is handed to ActivityHelper.showInterstitialThen instead.
        ActivityHelper.showInterstitialThen(this, RepeatActivityAction(this, 1))

    }

    fun loadNativeAd() {
        // LOADING is set before the request so observers see it pending; if there is no holder,
        // the request still goes out.
        AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADING
        m_2.f().p(
            this,
            RepeatAdCallback(this, 1),
            getString(R.string.native_all)
        )
    }

    fun showRateDialog() {
        rateDialog = RateDialog(
            this, DialogDismissHandler.instance,
            RepeatActionHandler(
                this, 9
            )
        )
        // The ad container is hidden while the dialog is up, and the listener below handles
        // dismissal.
        rateDialog!!.setOnDismissListener(RepeatDismissListener(this, 0))
        if (!rateDialog!!.isShowing) {
            binding.adContainer.visibility = View.GONE
            rateDialog!!.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the current result so onResume can put it back.
        pendingText = binding.resultText.text.toString()
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager2.instance.removeExcludedActivity(RepeatActivity::class.java)
        if (shareInProgress) {
            shareInProgress = false
            binding.adContainer.visibility = View.VISIBLE
        }
        // An empty pendingText means nothing was saved, so resultText keeps its current text.
        if (pendingText.isNotEmpty()) {
            binding.resultText.text = pendingText
            pendingText = ""
        }
    }

    fun applySelectedFont() {
        val savedFontName = Prefs.get("", "selected_font")
        // If no font from getFonts matches the saved name, R.font.font_regular is used.
        val font = getFonts().find { it.name == savedFontName }
        val typeface = FontLoader.load(font?.resourceId ?: R.font.font_regular, this)
        // If loading fails and returns null, neither the typeface nor the text changes.
        if (typeface != null) {
            binding.resultText.typeface = typeface
            // This also overwrites resultText with pendingText, so it shows the saved value, or
            // empty text if none was saved.
            binding.resultText.text =  pendingText
        }
    }

    /**
     * The two boxes always show opposite states: true selects tvNewline and clears tvSpace, and
     * false does the reverse.
     */
    fun setNewlineChecked(isNewline: Boolean) {
        newlineChecked = isNewline
        binding.tvNewline.setCompoundDrawablesWithIntrinsicBounds(
            if (isNewline) R.drawable.ic_cb_selected else R.drawable.ic_cb_not_selected,
            0, 0, 0
        )
        binding.tvSpace.setCompoundDrawablesWithIntrinsicBounds(
            if (isNewline) R.drawable.ic_cb_not_selected else R.drawable.ic_cb_selected,
            0, 0, 0
        )
    }
}
