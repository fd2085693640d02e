/*
 * Keeps a TextInputLayout's end icon in step with its field; nothing here updates it on its own,
 * so refreshIconState must be called after focus or text changes.
 */
package app.textfield

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field whose end icon clears it (DispatchClickListener kind 5). The icon is shown only
 * while the field has focus and holds text.
 */
class ClearTextField(val layout: TextInputLayout) {
    val editText: EditText? get() = layout.editText

    fun refreshIconState() {
        val field = editText
        // A layout with no EditText hides the icon.
        layout.isEndIconVisible = field != null && field.hasFocus() && !field.text.isNullOrEmpty()
    }
}
