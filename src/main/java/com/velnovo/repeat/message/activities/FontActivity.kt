package com.velnovo.repeat.message.activities

import app.ui.adapter.LanguageFontAdapter
import ads.AdLoadState
import ads.AdState
import binding.ActivityBinding
import com.google.firebase.messaging.e0_2
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.R
import databinding.ActivityFontBinding
import extensions.ViewUtils
import helper.ActivityHelper
import helper.AdHolderProvider
import storage.Prefs
import app.ui.BaseBindingActivity
import app.ui.FontAction
import app.ui.FontClickHandler
import app.ui.FontNativeAdCallback
import app.ui.FunctionObserver
import app.util.AppUtils

class FontActivity : BaseBindingActivity() {

    companion object{
        @JvmField
        val fontFlag: Int = 0

        public fun loadNativeAd(activity: FontActivity) {
            // With no current holder, the load-state step is skipped and the ad is still
            // requested.
            val adHolder = AdHolderProvider.currentHolder()
            adHolder?.loadState?.g(AdLoadState.LOADING)
            val mAdUtils = m_2.f()
            val idResId = activity.getString(R.string.native_all)
            mAdUtils.p(activity, FontNativeAdCallback(activity, 1), idResId)
        }
    }

    val fontAdapter: LanguageFontAdapter = LanguageFontAdapter()
    var nativeLoaded = false

    /**
     * super.onBackPressed is not called, so what back does is left to the action given to
     * showInterstitialThen.
     */
    public override fun onBackPressed() {
        val adsEnabled = AdState.isEnabled
        ActivityHelper.showInterstitialThen(this, FontAction(this, 2))
    }

    protected override fun createBinding(): ActivityBinding {
        return ActivityFontBinding.inflate(getLayoutInflater())
    }

    protected override fun setupViews() {
        val adsEnabled = AdState.isEnabled
        ActivityHelper.hideStatusBar(this)
        ActivityHelper.applyInsets(this)
        val binding: ActivityFontBinding = getBinding() as ActivityFontBinding


        ViewUtils.setOnSafeClick(binding.btnBack, FontClickHandler(this, 0))
        ViewUtils.setOnSafeClick(binding.btnTick, FontClickHandler(this, 1))

        // The cast throws if Prefs.get returns anything other than a String, null included.
        val selectedLang: String = Prefs.get("", "selected_font") as String
        fontAdapter.selectedLang = selectedLang
        fontAdapter.notifyDataSetChanged()

        // The selection and click listener are set before setData and before the adapter is
        // attached to the list.
        fontAdapter.clickListener = e0_2(fontAdapter, 0)

        fontAdapter.setData(AppUtils.getFonts())
        binding.rvFont.setAdapter(fontAdapter)

        val adsUtils = v_2.f(this)
        // The native ad frame is kept only when c() is true and the stored flag is set. A missing
        // flag reads as false and hides the frame.
        if (adsUtils.c()
            && AdHolderProvider.forContext(this).prefs
                .getBoolean("is_load_native_font", false)
        ) {
            val adHolder = AdHolderProvider.currentHolder()
            // With no current holder nothing is observed, and frAds is neither hidden nor filled.
            adHolder?.loadState?.d(this, FunctionObserver(1, FontClickHandler(this,2)))
        } else {
            ViewUtils.hide(binding.frAds)
        }
    }
}
