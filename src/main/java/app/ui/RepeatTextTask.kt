/*
 * Runnable that applies a finished result to the UI when run: for kind 22 it puts text into
 * RepeatActivity's result view and hides the loading view; any other kind does nothing.
 */
package app.ui

import app.util.ViewUtils
import com.velnovo.repeat.message.activities.RepeatActivity

/**
 * The app's posted tasks, merged into one class: kind picks the branch and target must be the type
 * that branch casts to. Kind 22 shows the repeated text in RepeatActivity's result and hides the
 * loading view.
 */
class RepeatTextTask(
    val kind: Int,
    val target: Any,
    val text: String
) : Runnable {

    override fun run() {
        when (kind) {
            22 -> {
                val activity = target as RepeatActivity
                // This sets views directly, so the task has to run on the main thread.
                activity.binding.resultText.text = text
                ViewUtils.hide(activity.binding.loadingView)
            }
        }
    }
}
