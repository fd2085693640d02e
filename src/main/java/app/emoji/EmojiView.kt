/*
 * A View that paints one emoji as text; setting emoji also updates the content description and
 * schedules a redraw.
 */
package app.emoji

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

/**
 * Shows one emoji, drawn centred and scaled to the view's height. It stands for the emoji
 * picker's own EmojiView, which the library keeps internal; layouts use it as `app.emoji.EmojiView`.
 */
class EmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textAlign = android.graphics.Paint.Align.CENTER }

    var emoji: CharSequence? = null
        set(value) {
            field = value
            contentDescription = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = emoji ?: return
        // Example: a view 100 px tall draws the emoji at a 70 px text size.
        textPaint.textSize = height * 0.7f
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyph box is centred vertically.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, 0, text.length, width / 2f, baseline, textPaint)
    }
}
