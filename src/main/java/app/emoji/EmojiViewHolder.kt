/*
 * The view holder for one emoji cell in the picker grid. Its item view is always an
 * app.emoji.EmojiView sized to the given width and height. emojiViewItem must be set before a long
 * click arrives, since reading a lateinit before it is assigned throws. A long click builds a
 * non-focusable PopupWindow around a GridLayout, lets EmojiPopupFunction fill it, and shows it
 * below the cell.
 */
package app.emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.PopupWindow
import androidx.emoji2.emojipicker.EmojiViewItem
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds one emoji cell. A click picks the emoji (DispatchClickListener kind 0); a long click on an
 * emoji with variants opens the variant popup (EmojiPopupFunction), whose picks are reported to
 * both listeners and remembered by [stickyVariantProvider].
 */
class EmojiViewHolder(
    val context: Context,
    width: Int,
    height: Int,
    val layoutInflater: LayoutInflater,
    val stickyVariantProvider: StickyVariantProvider,
    val onEmojiPickedListener: (EmojiViewHolder, EmojiViewItem) -> Unit,
    val onEmojiPickedFromPopupListener: (EmojiViewHolder, String) -> Unit
) : RecyclerView.ViewHolder(EmojiView(context)) {

    val emojiView: View = itemView
    lateinit var emojiViewItem: EmojiViewItem

    init {
        emojiView.layoutParams = ViewGroup.LayoutParams(width, height)
        emojiView.setOnClickListener(DispatchClickListener(this, 0))
        emojiView.setOnLongClickListener { showVariantPopup() }
    }

    private fun showVariantPopup(): Boolean {
        // Returning false for an emoji without variants leaves the long click unconsumed, and no
        // popup opens.
        if (emojiViewItem.variants.isEmpty()) return false
        val grid = GridLayout(context)
        val popupWindow = PopupWindow(grid, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        EmojiPopupFunction(context, this).invoke(popupWindow, grid)
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(emojiView)
        return true
    }

    companion object {
        /** Each variant of a loaded emoji, mapped to the whole variant list (base first). */
        @JvmField
        val variantsLookup: MutableMap<String, List<String>> = ConcurrentHashMap()

        /**
         * An emoji that is not in the lookup gets an empty variant list, so no popup opens for it.
         */
        fun makeEmojiViewItem(emoji: String): EmojiViewItem = EmojiViewItem(emoji, variantsLookup[emoji] ?: emptyList())
    }
}
