package com.velnovo.repeat.message.activities

import android.os.Handler

import androidx.fragment.app.Fragment

import java.util.ArrayList

import app.dispatch.DispatchRunnable
import app.ui.BaseBindingActivity
import app.ui.TextArtAction

import databinding.ActivitiyTextArtBinding

import helper.ActivityHelper

class TextArtActivity : BaseBindingActivity() {

    val tabTitles = ArrayList<String>()
    val tabFragments = ArrayList<Fragment>()

    override fun onBackPressed() {
        ActivityHelper.handleBackPressed(this, TextArtAction(this, 1))
    }

    override fun createBinding() = ActivitiyTextArtBinding.inflate(layoutInflater)
    override fun setupViews() {
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupScreen(this)
        // Setup is posted 100 ms later on the main looper instead of running inside setupViews.
        Handler(mainLooper).postDelayed(
            DispatchRunnable(
                this@TextArtActivity,
                16
            ), 100
        )
    }
}
