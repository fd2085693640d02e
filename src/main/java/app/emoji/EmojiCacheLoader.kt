/*
 * Produces one emoji category, reading it from a cache file when one exists and otherwise building
 * the default list and writing it to that file. The file name includes whether EmojiCompat has
 * loaded, the category index, and whether a probe emoji is supported, so a change in any of these
 * makes a fresh file. A missing version subdirectory clears the whole cache root before the files
 * are written again.
 */
package app.emoji

import android.content.Context
import android.content.res.TypedArray
import androidx.emoji2.emojipicker.EmojiViewItem
import app.emoji.utils.EmojiCache
import app.emoji.utils.EmojiSupport
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class EmojiCacheLoader(private val cache: EmojiCache, private val index: Int, private val context: Context, private val typedArray: TypedArray, private val icons: IntArray, private val titles: Array<String>) {
    fun load(): EmojiListItem {
        val supported = if (EmojiPickerState.emojiCompatLoaded) 1 else 0
        val fileName = "emoji.v1." + supported + '.' + index + '.' + (if (EmojiSupport.isSupported("🥱")) 1 else 0)
        val defaultValue = EmojiDefaultValue(context, typedArray, index)
        val cacheDir = cache.rootDir
        val sub = File(cacheDir, cache.versionDirName)
        // When the current version directory is missing, everything under the root is deleted
        // first, which removes the directories of other versions too.
        if (!sub.exists()) {
            val arr = cacheDir.listFiles()
            if (arr != null) {
                for (file in arr) file.deleteRecursively()
            }
            sub.mkdirs()
        }
        var items: List<EmojiViewItem>? = null
        val file = File(sub, fileName)
        // Each line of the file holds one emoji: its base comes first, followed by its variants,
        // all separated by commas. The line "a,b,c" becomes base a with variants [b, c].
        if (file.isFile) {
            val reader = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8))
            items = reader.use {
                reader.lineSequence().map { it.split(",") }.toList().map {
                        EmojiViewItem(
                            it.first(), it.drop(
                                1
                            )
                        )
                    }
            }
        }
        // Defaults are computed only on a cache miss, even though their source object is created
        // above.
        if (items == null) {
            val defaultItems = defaultValue.invoke()
            // FileOutputStream creates the file or truncates it; the write below uses the same
            // one-line-per-emoji comma format that the reader expects.
            val fileOutputStream = FileOutputStream(file)
            val bufferedWriter = BufferedWriter(OutputStreamWriter(fileOutputStream, Charsets.UTF_8))
            bufferedWriter.use { _ ->
                val it = defaultItems.iterator()
                while (it.hasNext()) {
                    val its = it.next()
                    bufferedWriter.write(its.emoji)
                    val it2 = its.variants.iterator()
                    while (it2.hasNext()) {
                        bufferedWriter.write("," + it2.next())
                    }
                    bufferedWriter.newLine()
                }
            }
            items = defaultItems
        }
        // icons and titles use the same category index, so each must have at least as many entries
        // as typedArray.
        return EmojiListItem(icons[index], items, titles[index])
    }
}
