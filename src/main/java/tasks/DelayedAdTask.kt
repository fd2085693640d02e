/*
 * Runnable that asks the ad manager to show its splash ad; every kind value takes the else branch.
 */
package tasks

import android.app.Activity
import android.util.Log
import ads.AdEvents
import com.nlbn.ads.util.k_2

/**
 * The splash interstitial step run after the splash delay. kind picks the branch.
 */
class DelayedAdTask(
    val target: Any,
    val activity: Activity,
    val adUnitId: String,
    val callback: AdEvents?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 4: shows the splash ad held by the ad manager (target); the manager runs the
            // callback's next action after the ad, or at once when none was loaded.
            else -> {
                val adManager = target as k_2
                if (callback != null && !activity.isFinishing) {
                    // adUnitId is used only in this log line.
                    Log.d("Splash", "show splash interstitial $adUnitId")
                    // Unlike ShowAdRunnable, h is passed even when null; only a null callback or
                    // finishing activity stops the call.
                    adManager.s(activity, adManager.h, callback)
                }
            }
        }
    }
}
