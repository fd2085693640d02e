/*
 * The completion hook for interstitials: ActivityHelper builds it with kind 1 and passes it on
 * with the ad, and each kind maps to exactly one AdState field.
 */
package app.ads

import android.app.Activity
import ads.AdEvents

/**
 * Callback of a shown interstitial. When the ad is done, its slot (kind) is emptied, since a shown
 * interstitial cannot be shown again, the show time is recorded for the interval check, and
 * [action] runs. Kinds: 1 general, 2 emoji, 3 font, 4 intro, 5, 6 shuffle, 7.
 */
class AdCallback(val activity: Activity, val action: Function0<*>, val kind: Int) : AdEvents() {

    override fun goToLanguage() {
        // Kind 7, and any other value not listed, falls to the else branch and empties
        // kindSevenAd.
        when (kind) {
            1 -> AdState.kindOneAd = null
            2 -> AdState.emojiInterstitial = null
            3 -> AdState.fontInterstitial = null
            4 -> AdState.introInterstitial = null
            5 -> AdState.kindFiveAd = null
            6 -> AdState.shuffleInterstitial = null
            else -> AdState.kindSevenAd = null
        }
        AdState.lastShownTime = System.currentTimeMillis()
        // This runs last, so the action already sees the emptied slot and the new show time.
        action.invoke()
    }
}
