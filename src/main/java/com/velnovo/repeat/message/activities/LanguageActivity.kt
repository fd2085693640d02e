/*
 * Shows a language list that is reached two ways, told apart by the "language_first_open" extra.
 * On first open it passes the native_intro_1 id to m_2.f().p for the intro screen, or clears
 * nativeIntroAd. It also hides the back button and shows the language ad from the shared holder.
 * On any other open it sets up the screen, shows the back button, and asks m_2.f().p directly for
 * the native_language_3 ad. Back presses go through ActivityHelper.showInterstitialThen with
 * LanguageAction.
 */
package com.velnovo.repeat.message.activities

import android.view.View
import app.common.DispatchCallback
import app.emoji.DispatchClickListener
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.util.getLanguages
import app.ui.AdSlotCallback
import app.ui.BaseBindingActivity
import app.ui.FunctionObserver
import app.ui.LanguageAction
import app.ui.LanguageAdCallback
import app.ui.LanguageAdListener
import app.ui.LanguageSelectListener
import app.ui.adapter.LanguageFontAdapter
import app.util.ViewUtils
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.databinding.ActivityLanguageBinding

class LanguageActivity : BaseBindingActivity<ActivityLanguageBinding>() {

    override fun onBackPressed() {
        ActivityHelper.showInterstitialThen(
            this,
            LanguageAction(this, 1)
        )
    }

    override fun createBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in setupViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageAdapter: LanguageFontAdapter

    override fun setupViews() {
        // A null intent and a missing extra both count as not coming from the intro.
        val fromIntro = intent?.getBooleanExtra("language_first_open", false) ?: false
        if (fromIntro) {
            if (ViewUtils.isNetworkAvailable(
                    this
                ) && v_2.f(this).c()
            ) {
                m_2.f().p(this, AdSlotCallback(4), getString(R.string.native_intro_1))
            } else {
                // Sets the shared value to null, so anything observing it, such as IntroActivity,
                // receives null rather than an earlier ad.
                AdHolderProvider.getNativeAdHolder()?.nativeIntroAd?.value = null
            }
        } else {
            ActivityHelper.setupScreen(this)
        }
        binding.btnTick.setOnClickListener(LanguageSelectListener(this, fromIntro))
        binding.btnBack.setOnClickListener(DispatchClickListener(this, 10))
        val adapter = LanguageFontAdapter(0)
        // The click callback is given the adapter and this activity before any items are set.
        adapter.onItemClick = DispatchCallback(24, adapter, this)
        adapter.setItems(getLanguages())
        languageAdapter = adapter
        binding.rvLanguage.adapter = languageAdapter
        if (fromIntro) {
            binding.btnBack.visibility = View.GONE
            if (v_2.f(this)
                    .c() && AdHolderProvider.getPrefs(this)
                    .preferences.getBoolean("is_load_native_language1", false)
            ) {
                AdHolderProvider.getNativeAdHolder()?.nativeLanguageAd?.observe(
                    this,
                    FunctionObserver(3, LanguageAdCallback(this, 1))
                )
            } else {
                binding.adContainer.removeAllViews()
                binding.adContainer.visibility = View.GONE
            }
        } else {
            binding.btnBack.visibility = View.VISIBLE
            binding.adContainer.visibility = View.GONE
            // If this is false, the container stays GONE from the line above and no ad is
            // requested.
            if (v_2.f(this).c()) {
                if (ViewUtils.isNetworkAvailable(
                        this
                    ) && AdHolderProvider.getPrefs(this)
                        .preferences.getBoolean("is_load_native_language_3", false)
                ) {
                    // Made visible before the call, and the catch hides and empties it again if p
                    // throws.
                    binding.adContainer.visibility = View.VISIBLE
                    try {
                        m_2.f().p(this, LanguageAdListener(this, 1), getString(R.string.native_language_3))
                    } catch (e: Exception) {
                        binding.adContainer.visibility = View.GONE
                        binding.adContainer.removeAllViews()
                    }
                } else {
                    binding.adContainer.visibility = View.GONE
                    binding.adContainer.removeAllViews()
                }
            }
        }
    }

    companion object {
        const val START_POSITION = 0
    }
}
