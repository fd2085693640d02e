/*
 * Process-wide startup that sets up the ad, remote-config and attribution libraries, then wires
 * the app-open ad manager into activity and process lifecycle events. onCreate runs initSdks
 * first, which itself calls the superclass onCreate. Only afterwards does it give AppOpenManager2
 * its context and resume ad id, register it and exclude the splash screen. initSdks ends by
 * handing one DispatchRunnable to a background thread.
 */
package com.velnovo.repeat.message

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.emoji2.text.a0_2
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.tasks.Tasks
import app.dispatch.DispatchListener
import com.nlbn.ads.util.a_2
import com.nlbn.ads.util.c_2
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.s_2
import com.velnovo.repeat.message.activities.SplashActivity
import config.RemoteConfig
import app.dispatch.DispatchRunnable
import extensions.AppSetup
import app.helper.AdHolderProvider
import listener.RemoteConfigCompleteListener
import app.prefs.Prefs
import task.CallableTask
import java.util.concurrent.Executors

class App : Application() {

    companion object {
        @JvmField
        val appFlag: Int = 0
    }

    fun initSdks() {
        // Application.onCreate is reached through here rather than directly from onCreate, so
        // calling initSdks from anywhere else would run it a second time.
        super.onCreate()

        s_2.a = false
        Log.i("Application", " run debug: ${s_2.a}")

        val mAdUtils = m_2.f()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName needs API 28, hence the version check. The main process has the
            // package name as its process name, so it keeps the default directory.
            val processName: String = Application.getProcessName()
            if (packageName != processName) { // secondary processes get their own WebView data directory
                WebView.setDataDirectorySuffix(processName)
            }
        }

        MobileAds.initialize(this, c_2())
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(null).build())

        mAdUtils.g = this

        AdHolderProvider.instance = AdHolderProvider(16)
        AdHolderProvider.sharedPreferences = applicationContext.getSharedPreferences("pref_ads_libs", MODE_PRIVATE)
        AdHolderProvider.sharedPreferences?.edit()
        val remoteConfig = RemoteConfig.getInstance()

        val settingsBuilder = a0_2()
        settingsBuilder.a(30L)
        val configSettings = a0_2(settingsBuilder)
        // apply the settings on the remote config executor
        Tasks.call(remoteConfig.executor, CallableTask(7, remoteConfig, configSettings))
        // Defaults are loaded before the fetch starts. Its completion goes to
        // RemoteConfigCompleteListener with this app and the config.
        remoteConfig.loadDefaults()
        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener(this, remoteConfig, 1))



        val mAdHelper = a_2.a()

        val appToken = getString(R.string.key_adjust_token)
        mAdHelper.b = this
        val environment: String = "production"
        // Uses the production environment and the token from resources. Attribution changes go to
        // DispatchListener together with the helper.
        val config = AdjustConfig(this, appToken, environment)
        config.setOnAttributionChangedListener(DispatchListener(mAdHelper, 29))
        Adjust.initSdk(config)
        registerActivityLifecycleCallbacks(mAdHelper)


        // Runs the single task. shutdown still lets that queued task finish but refuses new ones,
        // so the thread ends afterwards.
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.execute(DispatchRunnable(this, 14))
        executor.shutdown()

    }

    override fun onCreate() {
        initSdks()
        val appOpenManager = AppOpenManager2.instance

        val resumeAdId = getString(R.string.appopen_resume)
        // appContext and resumeAdId are lateinit and are read on process start, so they are
        // assigned before the observer is added.
        appOpenManager.appContext = this
        appOpenManager.resumeAdId = resumeAdId
        registerActivityLifecycleCallbacks(appOpenManager)

        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)

        appOpenManager.addExcludedActivity(SplashActivity::class.java)

        if (Prefs.preferences == null) {
            Prefs.preferences = this.getSharedPreferences("TEXT_REPEATER", MODE_PRIVATE)
        }
        m_2.e().d(SplashActivity::class.java)
        AppSetup.init(baseContext)
    }


}
