/*
 * Shows one text-art string taken from the launching intent's "content" extra, with copy, share
 * and back actions. A native ad is shown only when the v_2 check passes and the stored
 * "is_load_native_detail" flag is true. In that case the screen observes the shared native ad
 * holder's load state through a FunctionObserver. Otherwise the ad container is hidden.
 * loadNativeAd sets that shared state to LOADING before it asks m_2 for an ad.
 */
package com.velnovo.repeat.message.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.AppOpenManager2
import com.velnovo.repeat.message.R
import app.util.gone
import app.util.setOnSafeClickListener
import app.ui.BaseBindingActivity
import app.ui.FunctionObserver
import app.ui.TextArtAdCallback
import app.ui.TextArtDetailCallback
import com.velnovo.repeat.message.databinding.ActivityTextArtDetailBinding
import app.helper.AdHolderProvider
import ads.AdLoadState

class TextArtDetailActivity : BaseBindingActivity<ActivityTextArtDetailBinding>() {

    override fun createBinding() = ActivityTextArtDetailBinding.inflate(layoutInflater)
    var nativeLoaded = false
    var text = ""



    override fun setupViews() {
        // Both conditions must hold. The flag reads false when it was never stored, so the ad
        // container is hidden by default.
        if (v_2.f(this).c() && AdHolderProvider.getPrefs(this).preferences.getBoolean("is_load_native_detail", false)) {
            // If there is no holder or it has no loadState, nothing is observed, yet the ad
            // container stays visible.
            AdHolderProvider.getNativeAdHolder()?.loadState?.let { state ->
                state.observe(this, FunctionObserver(7, TextArtDetailCallback(this, 0)))
            }
        } else {
            binding.adContainer.gone()
        }

        // A missing extra becomes the literal string "null" through toString, so text is never
        // null.
        text = intent.getStringExtra("content").toString()
        binding.txtContent.text = text
        // The clipboard is written before the toast, so the message appears only after the copy
        // call returns.
        binding.txtCopy.setOnSafeClickListener {
            copyClipboard(text)
            toastComplete(R.string.message_copied_clipboard)
        }

        binding.txtShare.setOnSafeClickListener {
            shareMessage(text)
        }

        binding.imgBack.setOnSafeClickListener {
            finish()
        }
    }

    /** Puts [text] on the clipboard under the label "Copied text"; the caller shows the toast. */
    fun copyClipboard(text: String) = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("Copied text", text))

    fun toastComplete(messageId: Int) = Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()

    /** [text] is this screen's [TextArtDetailActivity.text], which TextArtDetailCallback kind 2 shares. */
    fun shareMessage(text: String) = TextArtDetailCallback(this, 2).handleClick(binding.txtShare)

    companion object {

        fun loadNativeAd(activity: TextArtDetailActivity) {
            // The holder is marked LOADING before the request starts, so anything observing it
            // sees that state first.
            AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADING
            m_2.f().p(activity, TextArtAdCallback(activity,1), activity.getString(R.string.native_all))
        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        AppOpenManager2.instance.removeExcludedActivity(TextArtDetailActivity::class.java)
    }
}
