/*
 * Static helpers called from screens. The interstitial path reads AdState.kindOneAd and hands the
 * ad, with an AdCallback of kind 1 carrying the follow-up, to m_2.f().s.
 */
package app.helper

import android.app.Activity
import android.view.View
import app.ads.AdCallback
import app.ads.AdState
import app.util.ViewUtils
import com.nlbn.ads.util.m_2

/** Screen setup and the interstitial shown before leaving a screen. */
object ActivityHelper {
    /**
     * These counters live only in the process and are never stored.
     */
    @JvmStatic
    var skippedAds = 0

    @JvmStatic
    var skippedEmojiAds = 0

    /** Shows the general interstitial when one is loaded and the device is online, then runs [action]. */
    @JvmStatic
    fun showInterstitialThen(activity: Activity, action: Function0<*>) {
        val ad = AdState.kindOneAd
        if (ad != null && ViewUtils.isNetworkAvailable(activity)) {
            m_2.f().s(activity, ad, AdCallback(activity, action, 1))
        } else {
            // Without a loaded ad or a network, the action runs at once, so the caller's next step
            // still happens.
            action.invoke()
        }
    }

    /** Lays the screen out edge to edge under a light status bar. */
    @JvmStatic
    fun setupScreen(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    @JvmStatic
    fun recordAdSkipped(activity: Activity) {
        skippedAds++
    }

    @JvmStatic
    fun recordEmojiAdSkipped(activity: Activity) {
        skippedEmojiAds++
    }
}
