/*
 * A Runnable whose kind picks its work; for any kind other than 7, run does nothing.
 */
package androidx.activity

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Runnable whose work is picked by kind. Kind 7 (the emoji variant popup's first cell): moves
 * accessibility focus to the view, so the popup is announced from its first variant.
 */
class d_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // For kind 7, target must be a View, or the cast throws ClassCastException.
            7 -> (target as View).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
