/*
 * Restores ShuffleActivity's screen when one of its dialogs closes; the kind given at construction
 * picks the action, and any kind but 1 does nothing on dismiss.
 */
package ui

import android.content.DialogInterface
import android.view.View
import com.velnovo.repeat.message.activities.ShuffleActivity

/**
 * Dismiss listeners of ShuffleActivity's dialogs, selected by kind. Kind 1 (the rate dialog) shows
 * the ad container again, which was hidden while the dialog was up.
 */
class ShuffleActivityDismiss(
    val activity: ShuffleActivity,
    val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            1 -> activity.binding.adContainer.visibility = View.VISIBLE
        }
    }
}
