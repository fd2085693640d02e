/*
 * Draws a single centred circle whose radius comes from the emoji picker's skin-tone dimension,
 * not from the view's size.
 */
package app.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/** A circle filled with the given paint: the skin-tone patch of the variant popup. */
class ColorPatchView(context: Context) : View(context) {
    private var paint = Paint()
    private val radius = context.resources.getDimension(androidx.emoji2.emojipicker.R.dimen.emoji_picker_skin_tone_circle_radius)

    fun setPaint(paint: Paint) {
        // The paint is kept by reference; invalidate schedules a redraw with it.
        this.paint = paint
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
