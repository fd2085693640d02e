package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.velnovo.repeat.message.databinding.RepeatBinding
import app.util.ViewUtils.show

/** Watches the text and repetition-count inputs of RepeatActivity, selected by [mode]. */
class TextInputWatcher(private val binding: RepeatBinding, private val mode: Int) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Mode 0 watches the message text, where the clear icon and the error are never visible
     * together. Other modes watch the repetition count.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                binding.ivClearText.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.tvEnterTextError.visibility =
                    if (s.isNullOrBlank()) View.VISIBLE else View.GONE
            }
            else -> {
                if (s.isNullOrBlank()) {
                    show(binding.tvRepetitionError)
                } else {
                    if (!s.matches(Regex("[0-9]+"))) {
                        // Setting the cleaned text fires this watcher again, for example turning
                        // "1a2" into "12".
                        binding.etRepetition.setText(s.replace(Regex("[^0-9]"), ""))
                    }
                    val value: Int = try {
                        binding.etRepetition.text.toString().toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        // No digits left, or digits that do not fit in an Int, fall back to 0,
                        // which is out of range, so the error shows.
                        0
                    }
                    // The valid range is 2 to 10000 inclusive.
                    binding.tvRepetitionError.visibility =
                        if (value !in 2..10000) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
