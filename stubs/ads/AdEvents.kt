// Stand-in for the ad SDK's interstitial callback: setAd receives a loaded interstitial, clearAd is
// called when it is used up, and goToLanguage is the next action run once the ad is done.
package ads

import com.google.android.gms.ads.interstitial.InterstitialAd

open class AdEvents {
    open fun setAd(ad: InterstitialAd) {}

    open fun clearAd() {}

    open fun goToLanguage() {}
}
