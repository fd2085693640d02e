/*
 * Startup screen that sets off several background jobs from setupViews. With a network, it
 * requests two native ad slots through m_2.f().q; without one, it sets the matching holder slots
 * to null. It also creates the SplashTask kept in splashAd, and then either gathers consent
 * through v_2 or, when offline, posts a delayed SplashDelayRunnable. After that it prepares
 * RemoteConfig and starts fetchAndActivate. onPause dismisses m_2.f().c if it is showing, and
 * onResume posts a ShowAdRunnable carrying splashAd one second later whenever k() returns true.
 */
package com.velnovo.repeat.message.activities

import android.os.Handler
import android.os.Looper

import androidx.emoji2.text.a0_2

import com.google.android.gms.tasks.Tasks
import listener.RemoteConfigCompleteListener
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.R

import app.util.ViewUtils.isNetworkAvailable

import app.ui.AdSlotCallback
import app.ui.BaseBindingActivity
import app.ui.SplashDelayRunnable
import app.ui.SplashTask

import runnables.ShowAdRunnable

import app.helper.AdHolderProvider

import task.CallableTask

import config.RemoteConfig

import com.velnovo.repeat.message.databinding.ActivitySplashBinding

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    var splashAd: SplashTask? = null

    override fun onPause() {
        super.onPause()
        val adManager = m_2.f()
        if (adManager.c?.isShowing == true) {
            adManager.c.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val adManager = m_2.f()
        // splashAd is whatever setupViews last assigned, so it can be null before that has
        // happened.
        val callback = splashAd
        if (adManager.k()) {
            Handler(mainLooper).postDelayed(
                ShowAdRunnable(adManager, this@SplashActivity, callback, 12),
                1000
            )
        }
    }

    override fun createBinding() = ActivitySplashBinding.inflate(layoutInflater)
    override fun setupViews() {
        if (isNetworkAvailable(this@SplashActivity)) {
            val adUnitIds = mutableListOf<String>()
            adUnitIds.add(getString(R.string.native_language))
            adUnitIds.add(getString(R.string.native_language_2))
            m_2.f().q(
                this@SplashActivity,
                adUnitIds,
                AdSlotCallback(5)
            )
        } else {
            // Offline, no request is made and this slot is set to null.
            AdHolderProvider.getNativeAdHolder()?.nativeLanguageAd?.value = null
        }

        if (isNetworkAvailable(this@SplashActivity)) {
            val adUnitIds = mutableListOf<String>()
            adUnitIds.add(getString(R.string.native_language_select))
            m_2.f().q(
                this@SplashActivity,
                adUnitIds,
                AdSlotCallback(6)
            )
        } else {
            AdHolderProvider.getNativeAdHolder()?.languageSelectNative?.value = null
        }

        // Created before the consent and delay runnables are built.
        splashAd = SplashTask(this@SplashActivity)
        if (isNetworkAvailable(this@SplashActivity)) {
            val consent = v_2.f(this@SplashActivity)
            // Consent state is cleared before gathering it again
            if (!consent.d() && !consent.e()) {
                // Reset runs only when both d() and e() return false.
                consent.b?.reset()
            }
            consent.g(
                this@SplashActivity,
                SplashDelayRunnable(this@SplashActivity, 0)
            )
        } else {
            // Offline, consent gathering is skipped and the next step runs after a 4000 ms delay
            // instead.
            Handler(Looper.getMainLooper()).postDelayed(
                SplashDelayRunnable(this@SplashActivity, 1),
                4000L
            )
        }
        val remoteConfig = RemoteConfig.getInstance()
        remoteConfig.loadDefaults()
        val settingsBuilder = a0_2()
        settingsBuilder.a = 30L
        settingsBuilder.a(3600L)
        val configSettings = a0_2(settingsBuilder)
        // The settings built from a0_2 are handed to CallableTask on the config's own executor;
        // fetchAndActivate is then started and its completion handled by
        // RemoteConfigCompleteListener.
        Tasks.call(remoteConfig.executor, CallableTask(7, remoteConfig, configSettings))
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener(this@SplashActivity, remoteConfig, 1))
    }
}
