/*
 * Click handler for the repeat screen, written as a one-argument function so it can be passed
 * where a lambda taking the clicked view is expected. A valid generate request bumps
 * generate_click_count in Prefs, shows the loading view and passes the newline flag, count and
 * text to MessageViewModel.generateRepeatedMessage. RepeatActionHandler later reads that count to
 * decide when to prompt for a rating.
 */
package app.ui

import android.view.View
import com.velnovo.repeat.message.activities.RepeatActivity
import app.util.ViewUtils
import com.velnovo.repeat.message.databinding.RepeatBinding
import app.prefs.Prefs

/**
 * Action 0 validates input and starts generation; any other value resets the fields. Both do
 * nothing while shareInProgress is set.
 */
class GenerateClickHandler constructor(
    val activity: RepeatActivity,
    val binding: RepeatBinding,
    val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a View; anything else throws ClassCastException.
        handleClick(arg as View)
        return Unit
    }

    fun handleClick(view: View) {
        when (action) {
            0 -> {
                if (!activity.shareInProgress) {
                    val edtContent = binding.etEnterText
                    val edtCount = binding.etRepetition
                    val messageContent = edtContent.text.toString()
                    // An empty count, or one too large for an Int, falls back to 0, which fails
                    // the range check, so the error shows.
                    var counter = 0
                    try {
                        counter = edtCount.text.toString().toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                    // Text made only of whitespace counts as empty. The text check runs first, so
                    // when both fields are bad only the text error shows.
                    if (messageContent.trim().isEmpty()) {
                        ViewUtils.markError(edtContent)
                        ViewUtils.show(binding.tvEnterTextError)
                    } else if (counter < 2 || counter > 10000) {
                        ViewUtils.markError(edtCount)
                        ViewUtils.show(binding.tvRepetitionError)
                    } else {
                        ViewUtils.clearError(edtContent)
                        ViewUtils.clearError(edtCount)
                        // The count is incremented before generating, so the first generation
                        // stores 1.
                        val generationCount = Prefs.get(0, "generate_click_count")
                        Prefs.put(generationCount + 1, "generate_click_count")
                        ViewUtils.show(activity.binding.loadingView)

                        (activity.viewModel.value as MessageViewModel).run {
                            // The view model value is cast to MessageViewModel; any other type
                            // throws here.
                            generateRepeatedMessage(activity.newlineChecked, counter, messageContent)
                        }
                    }
                }
            }

            else -> {
                if (!activity.shareInProgress) {
                    // A reset restores the default count of 5.
                    binding.etRepetition.setText("5")
                    binding.etEnterText.setText("")
                    binding.resultText.setText("")
                }
            }
        }
    }
}
