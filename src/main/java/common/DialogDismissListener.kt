/*
 * Runs a stored action when its dialog closes; with only an else branch, every kind value runs it.
 */
package common

import android.content.DialogInterface

/** Dismiss listener that runs [action] when the dialog closes. kind picks the branch. */
class DialogDismissListener(val action: Function0<*>, val kind: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            else -> action.invoke()
        }
    }
}
