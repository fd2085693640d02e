/*
 * Activity that lists fonts in a LanguageFontAdapter, marks the saved selected_font entry, and
 * wires the back and tick buttons to FontClickHandler indices 0 and 1. Back presses run
 * FontAction(this, 2) through ActivityHelper instead of the default finish. The native ad
 * container follows the holder's load state only when both ad conditions hold, and is hidden
 * otherwise.
 */
package com.velnovo.repeat.message.activities

import app.ui.adapter.LanguageFontAdapter
import ads.AdLoadState
import binding.ActivityBinding
import app.dispatch.DispatchListener
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.databinding.ActivityFontBinding
import app.util.ViewUtils
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.prefs.Prefs
import app.ui.BaseBindingActivity
import app.ui.FontAction
import app.ui.FontClickHandler
import app.ui.FontNativeAdCallback
import app.ui.FunctionObserver
import app.util.getFonts

class FontActivity : BaseBindingActivity<ActivityFontBinding>() {

    companion object{
        @JvmField
        val fontFlag: Int = 0

        public fun loadNativeAd(activity: FontActivity) {
            // The LOADING state is set before m_2 is asked, and is skipped when no holder exists.
            AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADING
            m_2.f().p(activity, FontNativeAdCallback(activity, 1), activity.getString(R.string.native_all))
        }
    }

    val fontAdapter: LanguageFontAdapter = LanguageFontAdapter()
    var nativeLoaded = false

    public override fun onBackPressed() {
        ActivityHelper.showInterstitialThen(this, FontAction(this, 2))
    }

    override fun createBinding(): ActivityFontBinding {
        return ActivityFontBinding.inflate(getLayoutInflater())
    }

    override fun setupViews() {
        ActivityHelper.setupScreen(this)


        ViewUtils.setOnSafeClick(binding.btnBack, FontClickHandler(this, 0))
        ViewUtils.setOnSafeClick(binding.btnTick, FontClickHandler(this, 1))

        // The selection and click handler are set before setItems and setAdapter, so they are in
        // place before the list is attached to rvFont.
        fontAdapter.selectedLang = Prefs.get("", "selected_font")
        fontAdapter.notifyDataSetChanged()

        fontAdapter.onItemClick = DispatchListener(fontAdapter, 0)

        fontAdapter.setItems(getFonts())
        binding.rvFont.setAdapter(fontAdapter)

        // getBoolean falls back to false, so a missing is_load_native_font flag hides the
        // container.
        if (v_2.f(this).c()
            && AdHolderProvider.getPrefs(this).preferences
                .getBoolean("is_load_native_font", false)
        ) {
            // With no current holder nothing is observed, and adContainer is neither hidden nor filled.
            AdHolderProvider.getNativeAdHolder()?.loadState?.observe(this, FunctionObserver(1, FontClickHandler(this,2)))
        } else {
            ViewUtils.hide(binding.adContainer)
        }
    }
}
