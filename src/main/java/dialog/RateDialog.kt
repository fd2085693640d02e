/*
 * Builds the rating dialog from RatingBinding and gives both buttons a VariantClickListener
 * carrying its callback and this dialog itself.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import app.emoji.VariantClickListener
import com.velnovo.repeat.message.databinding.RatingBinding

/**
 * The app's rate dialog. "Later" runs [onLater] and closes the dialog; "Rate" hands the chosen
 * number of stars to [onRate], which decides whether and when the dialog closes.
 */
class RateDialog(context: Context, val onLater: Function0<*>, val onRate: Function1<Int, *>) : Dialog(context) {

    /** The dialog's views; VariantClickListener reads the rating bar from here. */
    @JvmField
    val binding: RatingBinding

    init {
        // The title feature has to be dropped before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog's own inflater is used, and binding must be set here because it is a val.
        binding = RatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Kind 2 is the "later" branch of VariantClickListener; any kind past 2 is the rate branch.
        binding.btnLater.setOnClickListener(VariantClickListener(2, onLater, this))
        binding.btnRate.setOnClickListener(VariantClickListener(3, onRate, this))
    }
}
