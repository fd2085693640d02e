/*
 * Start-up hook; init only calls AdHolderProvider.getPrefs and discards what it returns, so the
 * call matters, not the result.
 */
package extensions

import android.content.Context
import app.helper.AdHolderProvider

/** Start-up wiring run once from App, after App has bound Prefs: binds the ad-config store. */
object AppSetup {
    @JvmStatic
    fun init(context: Context) {
        // The ad-config store ("pref_ads_libs") behind AdHolderProvider.getPrefs.
        AdHolderProvider.getPrefs(context)
    }
}
