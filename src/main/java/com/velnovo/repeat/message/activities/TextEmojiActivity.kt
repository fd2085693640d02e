/*
 * Builds emoji text on one screen and copies or shares it. Each view forwards its click to
 * TextEmojiClickHandler or EmojiClickListener, picked by a kind number. A native ad is shown only
 * when three checks pass. Otherwise the ad layout is hidden. The back press goes through
 * ActivityHelper's interstitial step.
 */
package com.velnovo.repeat.message.activities

import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.AppOpenManager2
import com.velnovo.repeat.message.R
import app.util.gone
import app.util.setOnSafeClickListener
import app.ui.BaseBindingActivity
import app.ui.EmojiClickListener
import app.ui.FunctionObserver
import app.ui.NativeAdCallback
import app.ui.TextEmojiAction
import app.ui.TextEmojiClickHandler
import com.velnovo.repeat.message.databinding.TextEmojiBinding
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import ads.AdLoadState

class TextEmojiActivity : BaseBindingActivity<TextEmojiBinding>() {

    companion object {
        fun loadNativeAd(activity: TextEmojiActivity) {
            AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADING
            m_2.f().p(activity, NativeAdCallback(activity,1), activity.getString(R.string.native_all))
        }

        const val initialMode = 0
    }

    override fun createBinding()= TextEmojiBinding.inflate(layoutInflater)


    /**
     * Starting emoji, used before the user picks another.
     */
    var emoji = "😄"
    var nativeLoaded = false


    val emojiBuilder = StringBuilder()


    /**
     * super is not called, so leaving this screen depends on TextEmojiAction kind 1, run by
     * showInterstitialThen.
     */
    override fun onBackPressed() {
        ActivityHelper.showInterstitialThen(this, TextEmojiAction(this, 1))
    }

    override fun setupViews() {
        ActivityHelper.setupScreen(this)

        // All three must hold. The "is_load_native_text" flag reads false when never stored, which
        // hides the ad.
        if (v_2.f(this).c() && AdHolderProvider.getPrefs(this).preferences.getBoolean("is_load_native_text", false) && m_2.f().m()) {
            AdHolderProvider.getNativeAdHolder()?.loadState?.let { state ->
                state.observe(this, FunctionObserver(8, TextEmojiClickHandler(this, 0)))
            }
        } else {
            binding.layoutAd.gone()
        }

        // Kinds 0 and 1 give the two containers separate behaviour from one listener class.
        binding.layout.setOnClickListener(EmojiClickListener(this, 0))
        binding.cardView.setOnClickListener(EmojiClickListener(this, 1))

        // Kind numbers choose the action. Kinds 1 and 3 to 7 are wired here, and 0 feeds the ad
        // observer.
        binding.imgBack.setOnSafeClickListener(TextEmojiClickHandler(this, 1))
        binding.tvEmoji.setOnSafeClickListener(TextEmojiClickHandler(this, 3))
        binding.btnReset.setOnSafeClickListener(TextEmojiClickHandler(this, 4))
        binding.btnGenerate.setOnSafeClickListener(TextEmojiClickHandler(this, 5))
        binding.llCopy.setOnSafeClickListener(TextEmojiClickHandler(this, 6))
        binding.llShare.setOnSafeClickListener(TextEmojiClickHandler(this, 7))
    }



    override fun onResume() {
        super.onResume()
        // Runs on each resume, after super.
        AppOpenManager2.instance.removeExcludedActivity(TextEmojiActivity::class.java)
    }
}
