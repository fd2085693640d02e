/*
 * Tracks an app-open ad on screen: isShowingAd is set when the ad appears and cleared when it is
 * dismissed or fails to show. Both ending paths close the manager's loading dialog and drop the
 * reference to it.
 */
package appopen

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.velnovo.repeat.message.AppOpenManager2

/**
 * Full-screen callback of the resume app-open ad. It keeps the manager's isShowingAd flag and
 * closes the loading dialog once the ad is gone. kind is the merged-callback kind (0).
 */
class AppOpenListener(val manager: AppOpenManager2, val kind: Int) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        manager.isShowingAd = true
    }

    override fun onAdDismissedFullScreenContent() {
        manager.isShowingAd = false
        dismissLoading()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.isShowingAd = false
        dismissLoading()
    }

    private fun dismissLoading() {
        // The isShowing check avoids dismissing a dialog that is already closed; the field is set
        // to null either way.
        manager.loadingDialog?.let { if (it.isShowing) it.dismiss() }
        manager.loadingDialog = null
    }
}
