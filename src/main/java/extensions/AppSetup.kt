package extensions

import android.content.Context
import app.helper.AdHolderProvider
import app.prefs.Prefs

/** Start-up wiring run once from App: binds the two stores that every screen reads. */
object AppSetup {
    @JvmStatic
    fun init(context: Context) {
        // The app's own key/value store, unless App has already assigned it.
        if (Prefs.preferences == null) {
            Prefs.preferences = context.getSharedPreferences("TEXT_REPEATER", Context.MODE_PRIVATE)
        }
        // The ad-config store ("pref_ads_libs") behind AdHolderProvider.getPrefs.
        AdHolderProvider.getPrefs(context)
    }
}
