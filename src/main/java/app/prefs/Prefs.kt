/*
 * A typed facade over one SharedPreferences: the runtime type of the default or of the value picks
 * the getter or the putter.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * The app's key/value store, backed by the "TEXT_REPEATER" preferences that App assigns. Values
 * come first, keys second.
 */
object Prefs {
    @JvmStatic
    var preferences: SharedPreferences? = null

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(default: T, key: String): T {
        // Until App assigns preferences, get returns the default and put does nothing.
        val prefs = preferences ?: return default
        // Example: get(0, key) reads an Int and get("", key) reads a String; a default of any
        // other type is returned unread.
        return when (default) {
            is String -> prefs.getString(key, default)
            is Int -> prefs.getInt(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> default
        } as T
    }

    @JvmStatic
    fun put(value: Any, key: String) {
        val editor = preferences?.edit() ?: return
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
        }
        // A value of an unsupported type writes nothing, though apply still runs; apply saves the
        // edit asynchronously.
        editor.apply()
    }
}
