/*
 * Lets code handle any screen binding alike through its root view.
 */
package binding

import android.view.View

/** A screen's view binding: every generated binding class exposes its root view. */
interface ActivityBinding {
    val root: View
}
