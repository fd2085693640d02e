/*
 * Activity whose setupViews wires the DirectMessBinding views to DirectMessCallback actions and
 * attaches a global layout listener. It also decides whether the ad container follows the native
 * ad holder's load state or is hidden. The companion loadNativeAd marks the holder as loading
 * before calling m_2. Back presses go through ActivityHelper, and each resume removes this class
 * from the AppOpenManager2 exclusions.
 */
package com.velnovo.repeat.message.activities

import ads.AdLoadState
import binding.ActivityBinding
import app.emoji.DispatchClickListener
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.AppOpenManager2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.databinding.DirectMessBinding
import app.util.ViewUtils
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.ui.ActivityAdCallback
import app.ui.BaseBindingActivity
import app.ui.DirectMessAction
import app.ui.DirectMessCallback
import app.ui.DirectMessLayoutListener
import app.ui.FunctionObserver

class DirectMessActivity : BaseBindingActivity<DirectMessBinding>() {
    companion object{
        @JvmField
        val directMessFlag: Int = 0
        fun loadNativeAd(activity: DirectMessActivity) {
            // With no holder the state is left unchanged, but m_2.f().p is still called.
            AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADING
            m_2.f().p(activity, ActivityAdCallback(activity, 1), activity.getString(R.string.native_all))
        }
    }
    var nativeLoaded = false

    val layoutListener: DirectMessLayoutListener =
        DirectMessLayoutListener(this)

    /**
     * super.onBackPressed is not called, so leaving the screen depends on DirectMessAction(this,
     * 1) as run by the helper.
     */
    public override fun onBackPressed() {
        ActivityHelper.showInterstitialThen(this, DirectMessAction(this, 1))
    }

    protected override fun onResume() {
        super.onResume()
        // Each call removes one entry, so one resume undoes one earlier addition of this class.
        AppOpenManager2.instance.removeExcludedActivity(
            DirectMessActivity::class.java
        )
    }

    override fun createBinding(): DirectMessBinding {
        return DirectMessBinding.inflate(
            getLayoutInflater()
        )
    }

    override fun setupViews() {
        ActivityHelper.setupScreen(this)

        // The holder's state is observed only when v_2.f(this).c() is true and the
        // is_load_native_message flag, false when absent, is also true.
        if (v_2.f(this).c() &&
            AdHolderProvider.getPrefs(this).preferences
                .getBoolean("is_load_native_message", false)
        ) {
            // With no current holder nothing is observed, and adContainer is neither hidden nor filled.
            AdHolderProvider.getNativeAdHolder()?.loadState?.observe(this, FunctionObserver(0, DirectMessCallback(this,0)))
        } else {
            ViewUtils.hide(binding.adContainer)
        }


        binding.root.setOnClickListener(
            DispatchClickListener(this, 8))
        // Each view gets its own DirectMessCallback index: 1 to 7, skipping 3, while 0 goes to the
        // ad observer.
        ViewUtils.setOnSafeClick(
            binding.txtSMS,
            DirectMessCallback(this, 1)
        )
        ViewUtils.setOnSafeClick(
            binding.txtCall,
            DirectMessCallback(this, 2)
        )
        ViewUtils.setOnSafeClick(
            binding.tvCountryCode,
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
        // The listener is kept in a field, so this one instance is attached and can later be
        // passed for removal.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener)
    }
}
