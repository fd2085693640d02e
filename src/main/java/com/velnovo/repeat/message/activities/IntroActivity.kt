/*
 * Runs the intro screen: a pager filled by IntroPagerAdapter, with swiping turned off so pages
 * change only through code such as the next button's DispatchClickListener. A page-change callback
 * is registered in setupViews and unregistered in onDestroy. A native ad is shown by observing the
 * shared nativeIntroAd holder, but only when v_2.f(this).c() is true and the
 * "is_load_native_intro_1" preference is set. Otherwise the ad container is emptied and the ad
 * frame hidden.
 */
package com.velnovo.repeat.message.activities

import android.view.ViewGroup
import androidx.viewpager2.adapter.c_2
import app.emoji.DispatchClickListener
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.ui.BaseBindingActivity
import app.ui.FunctionObserver
import app.ui.IntroNativeAdHandler
import app.ui.IntroPagerAdapter
import app.util.ViewUtils
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.databinding.ActivityIntroBinding

class IntroActivity : BaseBindingActivity<ActivityIntroBinding>() {

    var adLoading = false

    /**
     * Kept as a field so that onDestroy can unregister this same instance; a fresh instance there
     * would leave this one attached.
     */
    val pageChangeCallback = c_2(this, 2)

    override fun createBinding(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        ActivityHelper.setupScreen(this)
        with(binding) {
            with(layoutIndicator) {
                val marginParams = layoutParams as ViewGroup.MarginLayoutParams
                // Uses a negative 10sdp margin when m_2.f().m() is true, and 20sdp otherwise.
                marginParams.bottomMargin = if (m_2.f().m()) {
                    this@IntroActivity.resources.getDimensionPixelSize(R.dimen._minus10sdp)
                } else {
                    this@IntroActivity.resources.getDimensionPixelSize(R.dimen._20sdp)
                }
            }
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            viewPager.adapter = IntroPagerAdapter(this@IntroActivity)
            viewPager.isUserInputEnabled = false
            nextButton.setOnClickListener(DispatchClickListener(this@IntroActivity, 9))
            // Both checks must pass, and the preference defaults to false, so a missing key hides
            // the ad.
            if (v_2.f(this@IntroActivity).c()
                && AdHolderProvider.getPrefs(this@IntroActivity).preferences.getBoolean("is_load_native_intro_1", false)
            ) {
                // The observer is bound to this activity's lifecycle. If the holder is null,
                // nothing is observed and the ad frame stays as laid out.
                AdHolderProvider.getNativeAdHolder()?.nativeIntroAd?.observe(
                    this@IntroActivity,
                    FunctionObserver(2, IntroNativeAdHandler(this@IntroActivity, 0))
                )
            } else {
                binding.adContainer.removeAllViews()
                ViewUtils.hide(nativeAdFrame)
            }
        }
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    companion object {
        const val START_POSITION = 0
    }
}
