/*
 * Syncs the end icon's activated state with the field: it is activated whenever the text is not
 * masked by a PasswordTransformationMethod, which includes when no transformation is set.
 */
package app.textfield

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A password field whose end icon shows or hides the password (DispatchClickListener kind 7). The
 * icon is activated while the password is visible.
 */
class PasswordField(val layout: TextInputLayout) {
    val editText: EditText? get() = layout.editText

    fun refreshIconState() {
        // With no attached edit text there is nothing to check, so the icon is left unchanged.
        val field = editText ?: return
        layout.setEndIconActivated(field.transformationMethod !is PasswordTransformationMethod)
        layout.refreshEndIconDrawableState()
    }
}
