/*
 * Holds one shared instance that follows which activity is in front. Each time the whole process
 * comes to the foreground, it shows a loading dialog over that activity and requests an app open
 * ad for it. Activity callbacks set currentActivity on start and resume and clear it on destroy,
 * and the process ON_START observer reads it. The observer stops when there is no activity, no
 * usable network transport, or the activity is the ad activity, the splash screen or an excluded
 * class. The request result goes to AppOpenAdLoadCallback.
 */
package com.velnovo.repeat.message

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import appopen.AppOpenAdLoadCallback
import appopen.AppOpenListener
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.velnovo.repeat.message.activities.SplashActivity
import dialog.LoadingDialog

class AppOpenManager2 : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object {
        @JvmField
        val appOpenFlag: Int = 0

        @JvmStatic
        val instance = AppOpenManager2()
    }

    public var currentActivity: Activity? = null
    var loadingDialog: LoadingDialog? = null
    var isLoadingAd = false
    var isShowingAd = false
    val excludedActivities: ArrayList<Class<*>> = ArrayList<Class<*>>()

    /**
     * Both must be assigned before the first process ON_START reaches onStartApp; reading either
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var resumeAdId: String
    lateinit var appContext: Context
    val callback: AppOpenListener = AppOpenListener(this, 0)

    public fun addExcludedActivity(activityClass: Class<*>) {
        excludedActivities.add(activityClass)
    }

    /**
     * Duplicates are kept and removal drops only the first match, so a class added twice and
     * removed once stays excluded.
     */
    public fun removeExcludedActivity(activityClass: Class<*>) {
        excludedActivities.remove(activityClass)
    }

    public override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * Cleared when any activity is destroyed, not only the current one; the next start or resume
     * sets it again.
     */
    public override fun onActivityDestroyed(activity: Activity) {
        this@AppOpenManager2.currentActivity = null
    }

    public override fun onActivityPaused(activity: Activity) {
    }

    public override fun onActivityResumed(activity: Activity) {
        this@AppOpenManager2.currentActivity = activity

    }

    public override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    public override fun onActivityStarted(activity: Activity) {
        this@AppOpenManager2.currentActivity = activity
    }

    public override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Shows a loading dialog and loads the resume app open ad when the app comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public fun onStartApp() {
        Log.d("AppOpenManager2", "onStartApp.ON_START")
        if (this@AppOpenManager2.currentActivity == null)
            return
        val isConnected: Boolean
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        val connectivityManager: ConnectivityManager = this@AppOpenManager2.appContext
            .getSystemService("connectivity") as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities: NetworkCapabilities? =
            if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
        // Counts as connected only when the active network reports Wi-Fi, cellular, Ethernet or
        // Bluetooth transport; any other transport, or no active network, returns early.
        isConnected =
            if (activeNetwork != null && networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                )
                    true
                else
                    false
            } else {
                false
            }
        if (!isConnected)
            return

        // Class names are compared as exact strings, so subclasses of these activities do not
        // match.
        val disabledAds: Set<String> = setOf(AdActivity::class.java.getName(), SplashActivity::class.java.name)
        if (disabledAds.contains(this@AppOpenManager2.currentActivity!!.javaClass.name))
            return

        // Skip if activity is in excluded list
        for (excludedActivity in excludedActivities) {
            if (excludedActivity.name == this@AppOpenManager2.currentActivity!!.javaClass.name)
                return
        }

        Log.d("AppOpenManager2", "onStartApp: show loading and load ads")

        // Dismiss the previous loading dialog if exists
        loadingDialog?.let {
            // An exception while dismissing is printed and ignored so that a new dialog is still
            // created.
            try {
                it.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Read once so that the dialog and the load use the same non-null activity.
        val currentActivity = currentActivity!!
        // Create and show loading dialog
        loadingDialog = LoadingDialog(currentActivity, 2)
        loadingDialog?.show()

        getAppOpenAd(currentActivity)
    }

    private fun getAppOpenAd(activity: Activity) {
        // Returns without requesting while either flag is set. isLoadingAd is set before
        // AppOpenAd.load, so a start during the request is skipped here.
        if (isLoadingAd || isShowingAd) return

        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            appContext,
            resumeAdId,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            AppOpenAdLoadCallback(this, activity)
        )
    }

}
