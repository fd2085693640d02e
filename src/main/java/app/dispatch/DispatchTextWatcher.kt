/*
 * Reacts to text edits by kind. Only onTextChanged does work, and only for kind 1, so the before
 * and after callbacks do nothing.
 */
package app.dispatch

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.velnovo.repeat.message.activities.ShuffleActivity

/**
 * The app's text watchers, merged into one class: kind picks the branch and target must be the
 * type that branch casts to. Kind 1 watches ShuffleActivity's input: the clear icon shows while
 * there is text and the error while it is blank, never both.
 */
class DispatchTextWatcher(
    val target: Any,
    val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> {
                val binding = (target as ShuffleActivity).binding
                // isNullOrBlank treats whitespace as empty: typing three spaces hides the clear
                // icon and shows the error.
                binding.ivClearText.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.tvEnterTextError.visibility = if (s.isNullOrBlank()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
