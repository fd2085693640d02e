/*
 * Wraps ResourcesCompat.getFont; only Resources.NotFoundException is turned into null, and any
 * other exception reaches the caller.
 */
package font

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource such as R.font.cookie; null when the font cannot be loaded. */
object FontLoader {
    @JvmStatic
    fun load(resId: Int, context: Context): Typeface? {
        return try {
            // getFont loads synchronously on the calling thread.
            ResourcesCompat.getFont(context, resId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
