/*
 * Names an on-disk cache location from the device's API level and the app's version code.
 */
package app.emoji.utils

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Where emoji lists are cached: under [rootDir], in a folder named for the Android and app
 * versions ([versionDirName]), so a system or app update starts a fresh cache.
 */
class EmojiCache(val rootDir: File, val versionDirName: String) {
    constructor(context: Context) : this(
        File(context.cacheDir, "emoji_picker"),
        "emoji." + Build.VERSION.SDK_INT + "." + appVersion(context)
    )

    private companion object {
        // If the package info cannot be read, "0" is used instead, so the folder name still forms,
        // such as emoji.33.0 on API 33.
        fun appVersion(context: Context): String = try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        } catch (e: Exception) {
            "0"
        }
    }
}
