package com.velnovo.repeat.message.activities

import ads.AdLoadState
import ads.AdState
import appopen.Analytics
import binding.ActivityBinding
import app.emoji.DispatchClickListener
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.AppOpenManager2
import com.velnovo.repeat.message.R
import databinding.DirectMessBinding
import extensions.ViewUtils
import helper.ActivityHelper
import helper.AdHolderProvider
import app.ui.ActivityAdCallback
import app.ui.BaseBindingActivity
import app.ui.DirectMessAction
import app.ui.DirectMessCallback
import app.ui.DirectMessLayoutListener
import app.ui.FunctionObserver

class DirectMessActivity : BaseBindingActivity() {
    companion object{
        @JvmField
        val directMessFlag: Int = 0
        fun loadNativeAd(activity: DirectMessActivity) {
            // With no current holder, the load-state step is skipped and the ad is still
            // requested.
            val adHolder = AdHolderProvider.currentHolder()
            adHolder?.loadState?.g(AdLoadState.LOADING)
            val mAdUtils = m_2.f()
            val idResId = activity.getString(R.string.native_all)
            mAdUtils.p(activity, ActivityAdCallback(activity,1), idResId)
        }
    }
    var nativeLoaded = false

    val layoutListener: DirectMessLayoutListener =
        DirectMessLayoutListener(this)

    /**
     * super.onBackPressed is not called, so what back does is left to the action given to
     * showInterstitialThen.
     */
    public override fun onBackPressed() {
        val adsEnabled = AdState.isEnabled
        ActivityHelper.showInterstitialThen(this, DirectMessAction(this, 1))
    }

    protected override fun onResume() {
        super.onResume()
        // Runs on every resume, so any earlier exclusion of this screen is undone each time.
        // Removing a class that is not in the list changes nothing.
        val appFlag = AppOpenManager2.appOpenFlag
        Analytics.instance.removeExcludedActivity(
            DirectMessActivity::class.java
        )
    }

    protected override fun createBinding(): ActivityBinding {
        return DirectMessBinding.inflate(
            getLayoutInflater()
        )
    }

    protected override fun setupViews() {
        val adsEnabled = AdState.isEnabled
        ActivityHelper.applyInsets(this)
        val binding: DirectMessBinding = getBinding() as DirectMessBinding

        val adsUtils = v_2.f(this)
        // The native ad frame is kept only when c() is true and the stored flag is set. A missing
        // flag reads as false and hides the frame.
        if (adsUtils.c() &&
            AdHolderProvider.forContext(this).prefs
                .getBoolean("is_load_native_message", false)
        ) {
            val adHolder = AdHolderProvider.currentHolder()
            // With no current holder nothing is observed, and frAds is neither hidden nor filled.
            adHolder?.loadState?.d(this, FunctionObserver(0, DirectMessCallback(this,0)))
        } else {
            ViewUtils.hide(binding.frAds)
        }


        binding.root.setOnClickListener(
            DispatchClickListener(this, 8))
        ViewUtils.setOnSafeClick(
            binding.txtSMS,
            DirectMessCallback(this, 1)
        )
        ViewUtils.setOnSafeClick(
            binding.txtCall,
            DirectMessCallback(this, 2)
        )
        ViewUtils.setOnSafeClick(
            binding.txtCountry,
            DirectMessCallback(this, 4)
        )
        ViewUtils.setOnSafeClick(
            binding.imgDrop,
            DirectMessCallback(this, 5)
        )
        ViewUtils.setOnSafeClick(
            binding.imgBack,
            DirectMessCallback(this, 6)
        )
        ViewUtils.setOnSafeClick(
            binding.imgReset,
            DirectMessCallback(this, 7)
        )
        // The listener is the stored instance, so it can be removed later with the same reference.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
    }
}
