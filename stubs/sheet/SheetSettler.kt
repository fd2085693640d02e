// Stand-in for material's SideSheetBehavior.StateSettlingTracker: keeps settling the sheet view
// toward targetState by posting DispatchRunnable(this, 0) on the view's next animation frame.
package sheet

import android.view.View
import androidx.core.view.ViewCompat
import app.dispatch.DispatchRunnable
import java.lang.ref.WeakReference

class SheetSettler(val behavior: Any, view: View) {
    private val viewRef = WeakReference(view)
    var isPosted = false
    var targetState = 0

    fun continueSettlingToState(state: Int) {
        val view = viewRef.get() ?: return
        targetState = state
        if (!isPosted) {
            ViewCompat.postOnAnimation(view, DispatchRunnable(this, 0))
            isPosted = true
        }
    }
}
