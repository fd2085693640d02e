/*
 * Handles one app-open ad load for an activity. Either outcome clears the manager's isLoadingAd
 * flag. A loaded ad is shown with the manager's full-screen callback. A failed load, or an
 * activity that is already finishing, closes the loading dialog instead.
 */
package appopen

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.velnovo.repeat.message.AppOpenManager2

/**
 * Load callback of the resume app-open ad requested for [activity]. A loaded ad is shown over the
 * activity (the loading dialog closes when the ad is gone); a failed load closes the loading
 * dialog at once. Either way the manager may load again.
 */
class AppOpenAdLoadCallback(val manager: AppOpenManager2, val activity: Activity) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.isLoadingAd = false
        if (activity.isFinishing) {
            dismissLoading()
            return
        }
        // The callback is set before show so that the manager sees the showed and dismissed events
        // that close the loading dialog.
        ad.fullScreenContentCallback = manager.callback
        ad.show(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.isLoadingAd = false
        dismissLoading()
    }

    private fun dismissLoading() {
        manager.loadingDialog?.let { if (it.isShowing) it.dismiss() }
        manager.loadingDialog = null
    }
}
