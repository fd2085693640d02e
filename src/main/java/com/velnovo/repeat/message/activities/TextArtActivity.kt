/*
 * Screen holding two lists, textArts and artPages, which are empty at creation. setupViews
 * prepares the screen and posts DispatchRunnable with code 16 to run 100 ms later. Back goes
 * through an interstitial, with TextArtAction as the follow-up.
 */
package com.velnovo.repeat.message.activities

import android.os.Handler

import androidx.fragment.app.Fragment

import java.util.ArrayList

import app.dispatch.DispatchRunnable
import app.ui.BaseBindingActivity
import app.ui.TextArtAction

import com.velnovo.repeat.message.databinding.TextArtBinding
import com.velnovo.repeat.message.model.TextArt

import app.helper.ActivityHelper

class TextArtActivity : BaseBindingActivity<TextArtBinding>() {

    val textArts = ArrayList<TextArt>()
    val artPages = ArrayList<Fragment>()

    override fun onBackPressed() {
        ActivityHelper.showInterstitialThen(this, TextArtAction(this, 1))
    }

    override fun createBinding() = TextArtBinding.inflate(layoutInflater)
    override fun setupViews() {
        ActivityHelper.setupScreen(this)
        // The runnable is posted to the main looper and runs after 100 ms rather than inside
        // setupViews.
        Handler(mainLooper).postDelayed(
            DispatchRunnable(
                this@TextArtActivity,
                16
            ), 100
        )
    }
}
