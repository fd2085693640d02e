/*
 * A category record that fills the shared variant lookup as a side effect of being built.
 */
package app.emoji

import androidx.emoji2.emojipicker.EmojiViewItem

/**
 * One emoji category: its header icon, its emoji and its title. Making one records the variants
 * of its emoji, so that EmojiViewHolder.makeEmojiViewItem finds them.
 */
data class EmojiListItem(val headerIconId: Int, val emojiDataList: List<EmojiViewItem>, val categoryName: String) {
    init {
        for (item in emojiDataList) {
            if (item.variants.isNotEmpty()) {
                // The keys are variants only; a variant repeated in a later category overwrites
                // the earlier mapping.
                for (variant in item.variants) EmojiViewHolder.variantsLookup[variant] = item.variants
            }
        }
    }
}
