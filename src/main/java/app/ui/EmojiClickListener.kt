/*
 * Whenever the bound view is clicked, raises the soft keyboard on the activity's edtContent field,
 * whatever kind value the listener was built with.
 */
package app.ui

import android.view.View
import app.util.ViewUtils
import com.velnovo.repeat.message.activities.TextEmojiActivity

class EmojiClickListener(val activity: TextEmojiActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                ViewUtils.showKeyboard(activity.binding.edtContent)
            }
            else -> {
                ViewUtils.showKeyboard(activity.binding.edtContent)
            }
        }
    }
}
