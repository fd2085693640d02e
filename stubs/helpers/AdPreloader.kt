// Stand-in for the ad SDK's preloader: there is no ad to fetch, so it loads nothing.
package helpers

import android.app.Activity

object AdPreloader {
    @JvmStatic
    fun preloadInterstitial(activity: Activity) {
    }

    @JvmStatic
    fun preloadNative(activity: Activity) {
    }

    @JvmStatic
    fun preloadAppOpen(activity: Activity) {
    }
}
