/*
 * Fills a popup GridLayout with the variants of the emoji held by a view holder. The code picks a
 * layout template, derives the column and row counts from it, then adds one child per template
 * value in row order. A template value is either a 1-based variant number, zero for a blank cell,
 * or any other value for a coloured patch. Every cell takes the measured size of the holder's
 * emoji view, and variant clicks go to VariantClickListener kind 0.
 */
package app.emoji

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.PopupWindow
import androidx.activity.d_2
import androidx.core.content.ContextCompat
import com.velnovo.repeat.message.R

class EmojiPopupFunction(private val context: Context, private val holder: EmojiViewHolder) :

    Function2<PopupWindow, GridLayout, Unit> {
    override fun invoke(popupWindow: PopupWindow, gridLayout: GridLayout) {
        val resources = EmojiPopupResources(context)
        val layoutInflater = holder.layoutInflater
        val measuredWidth = holder.emojiView.measuredWidth
        val measuredHeight = holder.emojiView.measuredHeight
        val item = holder.emojiViewItem

        val clickListener = VariantClickListener(0, holder, popupWindow)
        val variants = item.variants

        // 1: all variants in rows of up to six; 2 and 3: fixed templates for emoji with 26 variants
        val index = if (variants.size == 26) { if (EmojiPopupResources.stickyBase.contains(variants[0])) 2 else 3 } else { 1 }

        val templates = when (index) {
            1 ->
                arrayOf((1..variants.size).toList().toIntArray())

            2 ->
                EmojiPopupResources.templatesShort

            3 ->
                EmojiPopupResources.templatesFull

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        val columns = when (index) {
            // For example, 8 variants give columns = min(6, 8) = 6, and the next step gives rows =
            // 8 / 6 + 1 = 2.
            1 -> minOf(6, templates[0].size)
            2, 3 -> templates[0].size
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        val rows = when (index) {
            1 -> variants.size / columns + if ((variants.size % columns == 0)) 0 else 1
            2, 3 -> templates.size
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        gridLayout.columnCount = columns
        gridLayout.rowCount = rows
        gridLayout.orientation = GridLayout.HORIZONTAL

        // The template rows are joined into one sequence; with HORIZONTAL orientation the grid
        // places them left to right and wraps at columnCount.
        val cells = ArrayList<Int>()
        val iterator2 = templates.iterator()
        while (iterator2.hasNext()) {
            val row = iterator2.next()
            if (row.isNotEmpty()) {
                cells.addAll(row.toList())
            }
        }
        val iterator = cells.iterator()
        while(iterator.hasNext()) {
            val next = iterator.next()
            val childView: View
            // A template value k between 1 and n shows variant k - 1.
            if (next in 1..variants.size) {
                val cellHolder = layoutInflater.inflate(R.layout.emoji_view_holder, null, false) as ViewGroup
                val emojiView = cellHolder.findViewById<EmojiView>(R.id.emoji_view)!!
                emojiView.emoji = variants[next - 1]
                emojiView.setOnClickListener(clickListener)
                if (next == 1) {
                    // Only the view for the first variant is handed to a task posted on the grid,
                    // which runs after the current layout pass.
                    gridLayout.post(d_2(emojiView, 7))
                }
                childView = cellHolder
            } else if (next == 0) {
                childView = layoutInflater.inflate(R.layout.emoji_view_holder, null, false)
            } else {
                // any other template value is shown as a coloured patch
                val patch = ColorPatchView(resources.context)
                childView = patch
                val paint = Paint()
                // The colour comes from colorIds at next + 5, so a template value of -1 reads
                // colorIds[4]; every patch value must keep that index in range.
                paint.color = ContextCompat.getColor((childView.context), EmojiPopupResources.colorIds[next + 5])
                paint.style = Paint.Style.FILL
                patch.setPaint(paint)
            }
            gridLayout.addView(childView)
            // The width and height are set only after addView, because children inflated with a
            // null root, like the new patch view, have no layout params until the grid gives them
            // defaults.
            childView.layoutParams.width = measuredWidth
            childView.layoutParams.height = measuredHeight
        }
    }
}
