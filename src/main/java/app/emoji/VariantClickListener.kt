/*
 * Shared click handler whose kind picks what to do with target and extra. Kind 0 handles a pick
 * from the variant popup: it tells both listeners, updates and saves the sticky-variant map for
 * the base emoji, and closes the popup. The other kinds call a callback in different ways and, in
 * one case, close the rating dialog.
 */
package app.emoji

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.PopupWindow
import dialog.RateDialog
import com.ironsource.sdk.k.e_2

class VariantClickListener(val kind: Int, val target: Any, val extra: Any) :

    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as EmojiViewHolder
                val popupWindow = extra as PopupWindow
                val picked = (view as EmojiView).emoji.toString()
                holder.onEmojiPickedFromPopupListener.invoke(holder, picked)
                // The popup listener gets the raw string, while the general pick listener gets an
                // item built from that same string.
                holder.onEmojiPickedListener.invoke(holder, EmojiViewHolder.makeEmojiViewItem(picked))
                val first = holder.emojiViewItem.variants[0]
                val provider = holder.stickyVariantProvider
                val map = provider.stickyVariantMap.value
                // Choosing the base emoji clears its sticky choice; choosing base A's variant B
                // stores A -> B.
                if (first == picked) {
                    map.remove(first)
                } else {
                    map[first] = picked
                }
                // The whole map is saved on each pick as the string form of each entry joined by
                // "|", and commit() writes it at once.
                provider.sharedPreferences.edit()
                    .putString("pref_key_sticky_variant", map.entries.joinToString("|")).commit()
                popupWindow.dismiss()
                holder.emojiView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
            }

            1 ->
                (target as e_2).a?.a(extra as e_2.b_2)

            // The callback runs before the dialog is dismissed.
            2 -> {
                (target as Function0<*>).invoke()
                (extra as RateDialog).dismiss()
            }

            else -> {
                // The rating is cut down to an Int, so 3.5 stars passes 3.
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Int, *>).invoke(
                    (extra as RateDialog).binding.ratingBar.rating.toInt()
                )
            }
        }
    }
}
