package com.velnovo.repeat.message.activities

import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.AppOpenManager2
import com.velnovo.repeat.message.R
import extensions.gone
import extensions.tap
import tracking.Analytics
import app.ui.BaseBindingActivity
import app.ui.FunctionObserver
import app.ui.TextArtAdCallback
import app.ui.TextArtDetailCallback
import databinding.ActivityTextArtDetailBinding
import helpers.AdHolderProvider
import ads.AdLoadState

class TextArtDetailActivity : BaseBindingActivity<ActivityTextArtDetailBinding>() {

    override fun createBinding() = ActivityTextArtDetailBinding.inflate(layoutInflater)
    var nativeLoaded = false
    var text = ""



    override fun setupViews() {
        // The ad is observed only when both checks pass. The preference defaults to false, so a
        // missing key hides the ad frame.
        if (v_2.f(this).c() && AdHolderProvider.preferences(this).sharedPreferences.getBoolean("is_load_native_detail", false)) {
            AdHolderProvider.nativeAdHolder()?.state?.let { state ->
                val nativeObserver = TextArtDetailCallback(this, 0)
                state.observe(this, FunctionObserver(7, nativeObserver))
            }
        } else {
            binding.frAds.gone()
        }

        // A missing "content" extra becomes the text "null", because toString() on a null String?
        // returns that word.
        text = intent.getStringExtra("content").toString()
        binding.txtContent.text = text
        binding.txtCopy tap {
            copyClipboard(text)
            toastComplete(R.string.message_copied_clipboard)
        }

        binding.txtShare tap {
            shareMessage(text)
        }

        binding.imgBack tap {
            finish()
        }
    }

    companion object {

        fun loadNativeAd(activity: TextArtDetailActivity) {
            // The state is set to LOADING before the request, so observers see loading before any
            // result.
            AdHolderProvider.nativeAdHolder()?.state?.g(AdLoadState.LOADING)
            val cb = m_2.f()
            cb.p(activity, TextArtAdCallback(activity,1), activity.getString(R.string.native_all))
        }

    }


    override fun onResume() {
        super.onResume()
        AppOpenManager2.appOpenFlag
        Analytics.logScreen(TextArtDetailActivity::class.java)
    }
}
