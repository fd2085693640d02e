/*
 * Checked before EmojiCompat is asked for a match, because EmojiCompat.get throws when it is not
 * configured.
 */
package app.emoji

import androidx.emoji2.text.EmojiCompat

/** Whether EmojiCompat has loaded its emoji font (the emoji picker's own flag is internal). */
object EmojiPickerState {
    val emojiCompatLoaded: Boolean
        get() = EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED
}
