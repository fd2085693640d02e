/*
 * Restores RepeatActivity's screen when one of its dialogs closes; the kind given at construction
 * picks the action, and any kind but 0 does nothing on dismiss.
 */
package ui

import android.content.DialogInterface
import android.view.View
import com.velnovo.repeat.message.activities.RepeatActivity

/**
 * Dismiss listeners of RepeatActivity's dialogs, selected by kind. Kind 0 (the rate dialog) shows
 * the ad container again, which was hidden while the dialog was up.
 */
class RepeatDismissListener(
    val activity: RepeatActivity,
    val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> activity.binding.adContainer.visibility = View.VISIBLE
        }
    }
}
