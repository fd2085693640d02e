/*
 * Runnable that shows the ad manager's waiting ad; every kind value takes the else branch.
 */
package runnables

import android.app.Activity
import ads.AdEvents
import com.nlbn.ads.util.k_2

/**
 * Shows the splash interstitial that is waiting in the ad manager (target). kind picks the branch.
 */
class ShowAdRunnable(val target: Any, val activity: Activity, val callback: AdEvents?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 12: on resume, an ad that was loaded while the splash was paused is shown now.
            // With no loaded ad, or a finished screen, nothing happens here.
            else -> {
                val adManager = target as k_2
                // h is read when the task runs, and showing requires h and callback present and
                // the activity not finishing.
                val ad = adManager.h
                if (ad != null && callback != null && !activity.isFinishing) {
                    adManager.s(activity, ad, callback)
                }
            }
        }
    }
}
