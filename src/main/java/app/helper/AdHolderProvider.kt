/*
 * A lazily created singleton: getPrefs makes the instance on its first call and binds its
 * preferences, preferring a SharedPreferences that App put in the companion, else opening
 * pref_ads_libs from the application context.
 */
package app.helper

import android.content.Context
import android.content.SharedPreferences
import nativeads.NativeAdHolder

/**
 * Ad-config flags ("pref_ads_libs", assigned by App) and the shared native-ad holder. The kind
 * given by App is the holder's version.
 */
class AdHolderProvider(val kind: Int) {
    private val holder = NativeAdHolder()
    lateinit var preferences: SharedPreferences

    /** Seconds that must pass between two interstitials. */
    fun interval(): Long = preferences.getLong("interval_interstitial", 0L)

    companion object {
        @JvmStatic
        var instance: AdHolderProvider? = null

        @JvmStatic
        var sharedPreferences: SharedPreferences? = null

        @JvmStatic
        fun getPrefs(context: Context): AdHolderProvider {
            val provider = instance ?: AdHolderProvider(0).also { instance = it }
            // preferences is bound only once; later calls keep the first store even if
            // sharedPreferences changes.
            if (!provider::preferences.isInitialized) {
                provider.preferences = sharedPreferences
                    ?: context.applicationContext.getSharedPreferences("pref_ads_libs", Context.MODE_PRIVATE)
            }
            return provider
        }

        // Returns null until getPrefs has created the instance.
        @JvmStatic
        fun getNativeAdHolder(): NativeAdHolder? = instance?.holder
    }
}
