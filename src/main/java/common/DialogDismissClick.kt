/*
 * Click callback that closes a dialog; the when has only an else branch, so every kind value
 * dismisses.
 */
package common

import android.app.Dialog
import android.view.View

/** Click action that closes [dialog] (kind 0: the exit dialog's "no", kind 1: a close icon). */
class DialogDismissClick(val dialog: Dialog, val kind: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (kind) {
            else -> dialog.dismiss()
        }
    }
}
