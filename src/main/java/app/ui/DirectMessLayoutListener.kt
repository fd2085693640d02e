/*
 * Global layout listener that shows the direct message screen's ad container only when the
 * keyboard looks hidden and the is_load_native_message preference is true.
 */
package app.ui

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.velnovo.repeat.message.activities.DirectMessActivity
import app.util.ViewUtils
import app.helper.AdHolderProvider

class DirectMessLayoutListener constructor(
    val activity: DirectMessActivity
) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        val rect = Rect()
        activity.binding.root.getWindowVisibleDisplayFrame(rect)
        // A small difference means the keyboard is not shown
        val heightDiff = activity.binding.root.rootView.height - (rect.bottom - rect.top)
        // For example, a 2000 px root with a 1700 px visible frame gives 300, so the ad may show.
        // A 1200 px frame gives 800 and hides it.
        if (heightDiff <= 350 && AdHolderProvider.getPrefs(activity).preferences.getBoolean("is_load_native_message", false)) {
            ViewUtils.show(activity.binding.adContainer)

        } else {
            ViewUtils.hide(activity.binding.adContainer)
        }
    }
}
