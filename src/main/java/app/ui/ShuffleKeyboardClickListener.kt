package app.ui

import com.velnovo.repeat.message.activities.ShuffleActivity
import app.util.ViewUtils

/**
 * OnClickListener that hides the keyboard of the text input of [activity].
 * Both values of [mode] behave the same.
 */
class ShuffleKeyboardClickListener(
    val activity: ShuffleActivity,
    val mode: Int
) : android.view.View.OnClickListener {

    /**
     * The clicked view is ignored. Every mode hides the keyboard of the same text input, so the
     * value of mode never changes the outcome.
     */
    override fun onClick(v: android.view.View?) {
        when (mode) {
            0 -> {
                ViewUtils.hideKeyboard(activity.binding.etEnterText)
            }
            else -> {
                ViewUtils.hideKeyboard(activity.binding.etEnterText)
            }
        }
    }
}
