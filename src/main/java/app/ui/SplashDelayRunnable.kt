/*
 * Runs one delayed step of the splash flow, chosen by kind. For kind 0, when m_2.f().k() is true
 * it sets the manager's h to null and, after 4000 ms, runs a DelayedAdTask with the inter_splash
 * id and the activity's splashAd. Otherwise it posts a q_2 built from splashAd and 1 after 3000
 * ms. Any other kind opens LanguageActivity with "language_first_open" set to true and finishes
 * the splash screen.
 */
package app.ui

import android.content.Intent
import android.os.Handler
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.q_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.LanguageActivity
import com.velnovo.repeat.message.activities.SplashActivity
import tasks.DelayedAdTask

class SplashDelayRunnable(val activity: SplashActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val adManager = m_2.f()
                val adUnitId = activity.getString(R.string.inter_splash)
                val callback = activity.splashAd
                if (adManager.k()) {
                    adManager.h = null
                    // Handler() binds to the calling thread's Looper, so run must execute on a
                    // thread that has one, such as the main thread.
                    Handler().postDelayed(DelayedAdTask(adManager, activity, adUnitId, callback, 4), 4000L)
                } else {
                    Handler().postDelayed(q_2(callback, 1), 3000L)
                }
            }
            else -> {
                val intent = Intent(activity, LanguageActivity::class.java)
                intent.putExtra("language_first_open", true)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
