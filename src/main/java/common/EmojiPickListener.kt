/*
 * Emoji-picker callback: the chosen emoji string goes to the callback first, and only then is the
 * picker dialog dismissed.
 */
package common

import android.app.Dialog
import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem

/** Hands the picked emoji to [onEmojiPicked] and closes the picker [dialog]. */
class EmojiPickListener(val onEmojiPicked: Function1<String, *>, val dialog: Dialog) : Consumer<EmojiViewItem> {
    override fun accept(item: EmojiViewItem) {
        onEmojiPicked.invoke(item.emoji)
        dialog.dismiss()
    }
}
