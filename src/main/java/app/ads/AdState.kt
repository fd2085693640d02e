/*
 * Process-wide ad state: ActivityHelper reads a slot before showing an ad, and AdCallback empties
 * that slot after the show and stamps lastShownTime.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/** Interstitial ads loaded for each slot, and when one was last shown. */
object AdState {
    @JvmField var kindOneAd: InterstitialAd? = null
    @JvmField var emojiInterstitial: InterstitialAd? = null
    @JvmField var fontInterstitial: InterstitialAd? = null
    @JvmField var introInterstitial: InterstitialAd? = null
    @JvmField var kindFiveAd: InterstitialAd? = null
    @JvmField var shuffleInterstitial: InterstitialAd? = null
    @JvmField var kindSevenAd: InterstitialAd? = null
    /**
     * Stays 0 until the first interstitial is shown; it is set from System.currentTimeMillis, so
     * it holds epoch milliseconds.
     */
    @JvmField var lastShownTime = 0L
}
