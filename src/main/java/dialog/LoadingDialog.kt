/*
 * Builds a titleless, transparent-backed dialog around the dialog_loading layout.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.view.Window
import com.velnovo.repeat.message.R

/**
 * The "loading ad" dialog shown over [activity] while an app-open ad loads. It cannot be cancelled
 * by the user; the ad code dismisses it. kind picks the variant (2: the resume ad).
 */
class LoadingDialog(val activity: Activity, val kind: Int) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        // With cancelling off, neither the back button nor a touch outside closes it, so only a
        // dismiss call from code does.
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
