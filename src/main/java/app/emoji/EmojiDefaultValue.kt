/*
 * Lazy loader for one emoji category, run when that list is needed; it reads a raw resource and
 * turns each line into an EmojiViewItem.
 */
package app.emoji

import android.content.Context
import android.content.res.TypedArray
import androidx.emoji2.emojipicker.EmojiViewItem
import app.emoji.utils.EmojiSupport

/**
 * Reads category [index] from the raw resource that [typedArray] names for it: one emoji per line,
 * followed by its variants, comma-separated. Emoji this device cannot draw are left out, and so is
 * a line left empty by that.
 */
class EmojiDefaultValue(private val context: Context, private val typedArray: TypedArray, private val index: Int) :
    Function0<List<EmojiViewItem>> {
    override fun invoke(): List<EmojiViewItem> {
        val resId = typedArray.getResourceId(index, 0)
        // useLines closes the stream once the lines are collected.
        val lines = context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).useLines { it.toList() }
        // Example: the line "A,B,C" with B unsupported gives base A with variant C; if only A were
        // unsupported, B would become the base.
        return lines
            .map { line -> line.split(",").filter { it.isNotEmpty() && EmojiSupport.isSupported(it) } }
            .filter { it.isNotEmpty() }
            .map { EmojiViewItem(it.first(), it.drop(1)) }
    }
}
