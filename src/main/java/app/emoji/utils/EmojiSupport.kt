/*
 * Decides whether an emoji string has a glyph.
 */
package app.emoji.utils

import android.graphics.Paint
import androidx.core.graphics.PaintCompat
import androidx.emoji2.text.EmojiCompat
import app.emoji.EmojiPickerState

/** Tells whether an emoji can be drawn here: by the loaded EmojiCompat font, else by the system font. */
object EmojiSupport {
    fun isSupported(emoji: String): Boolean {
        // The loaded check runs first, so EmojiCompat.get is reached only when EmojiCompat is
        // configured; otherwise, or when there is no match, the system font's glyph check decides.
        if (EmojiPickerState.emojiCompatLoaded &&
            EmojiCompat.get().getEmojiMatch(emoji, Int.MAX_VALUE) == EmojiCompat.EMOJI_SUPPORTED
        ) {
            return true
        }
        return PaintCompat.hasGlyph(Paint(), emoji)
    }
}
