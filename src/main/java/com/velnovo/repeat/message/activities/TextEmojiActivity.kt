package com.velnovo.repeat.message.activities

import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.AppOpenManager2
import com.velnovo.repeat.message.R
import extensions.gone
import extensions.tap
import tracking.Analytics
import app.ui.BaseBindingActivity
import app.ui.EmojiClickListener
import app.ui.FunctionObserver
import app.ui.NativeAdCallback
import app.ui.TextEmojiAction
import app.ui.TextEmojiClickHandler
import databinding.TextEmojiBinding
import helpers.ActivityHelper
import helpers.AdHolderProvider
import ads.AdLoadState
import ads.AdState

class TextEmojiActivity : BaseBindingActivity<TextEmojiBinding>() {

    companion object {
        fun loadNativeAd(activity: TextEmojiActivity) {
            // The state is set to LOADING before the request, so observers see it before any
            // result.
            AdHolderProvider.nativeAdHolder()?.state?.g(AdLoadState.LOADING)
            val cb = m_2.f()
            cb.p(activity, NativeAdCallback(activity,1), activity.getString(R.string.native_all))
        }

        const val initialMode = 0
    }

    override fun createBinding()= TextEmojiBinding.inflate(layoutInflater)


    var emoji = "😄"
    var nativeLoaded = false


    val emojiBuilder = StringBuilder()


    override fun onBackPressed() {
        AdState.enabled
        // Back is handed to ActivityHelper with action 1. super.onBackPressed() is not called
        // here, so any finishing happens there.
        ActivityHelper.handleBackPress(this, TextEmojiAction(this, 1))
    }

    override fun setupViews() {
        AdState.enabled
        ActivityHelper.setUp(this)

        // A third check, m_2.f().m(), must also pass here. The "is_load_native_text" key defaults
        // to false.
        if (v_2.f(this).c() && AdHolderProvider.preferences(this).sharedPreferences.getBoolean("is_load_native_text", false) && m_2.f().m()) {
            AdHolderProvider.nativeAdHolder()?.state?.let { state ->
                val nativeObserver = TextEmojiClickHandler(this, 0)
                state.observe(this, FunctionObserver(8, nativeObserver))
            }
        } else {
            binding.frAds.gone()
        }

        // The index given to EmojiClickListener and TextEmojiClickHandler selects the action, so
        // each view needs its own number.
        binding.layout.setOnClickListener(EmojiClickListener(this, 0))
        binding.cardView.setOnClickListener(EmojiClickListener(this, 1))

        binding.imgBack tap TextEmojiClickHandler(this, 1)
        binding.txtEmoji tap TextEmojiClickHandler(this, 3)
        binding.btnReset tap TextEmojiClickHandler(this, 4)
        binding.btnGenerate tap TextEmojiClickHandler(this, 5)
        binding.llCopy tap TextEmojiClickHandler(this, 6)
        binding.llShare tap TextEmojiClickHandler(this, 7)
    }



    override fun onResume() {
        super.onResume()
        AppOpenManager2.appOpenFlag
        Analytics.logScreen(TextEmojiActivity::class.java)
    }
}
