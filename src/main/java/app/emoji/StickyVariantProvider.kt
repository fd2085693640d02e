/*
 * Reads the remembered skin-tone picks from the emoji picker's preference file once, on the first
 * access to stickyVariantMap.
 */
package app.emoji

import android.content.Context
import android.content.SharedPreferences

/**
 * The variant last picked for each base emoji, stored as "base=variant" entries joined by "|"
 * under "pref_key_sticky_variant".
 */
class StickyVariantProvider(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("androidx.emoji2.emojipicker.preferences", Context.MODE_PRIVATE)

    val stickyVariantMap: Lazy<MutableMap<String, String>> = lazy {
        val map = LinkedHashMap<String, String>()
        sharedPreferences.getString("pref_key_sticky_variant", null)?.split("|")?.forEach { entry ->
            val parts = entry.split("=", limit = 2)
            // With limit 2, any further "=" stays inside the variant; an entry without "=" is
            // skipped. Example: "a=b|c" yields only a to b.
            if (parts.size == 2) map[parts[0]] = parts[1]
        }
        map
    }
}
