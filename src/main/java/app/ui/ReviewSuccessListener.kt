/*
 * Called with the review flow's result, which it ignores: it finishes MainActivity when finishApp
 * is set, and otherwise dismisses the activity's rate dialog if one is held.
 */
package app.ui

import com.velnovo.repeat.message.activities.MainActivity

/**
 * Runs when the in-app review flow has ended: the app closes when the dialog was shown on the way
 * out (finishApp), otherwise only the rate dialog closes.
 */
class ReviewSuccessListener(val finishApp: Boolean, val activity: MainActivity) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        if (finishApp) {
            activity.finish()
        } else {
            activity.rateDialog?.dismiss()
        }
    }
}
