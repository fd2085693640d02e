/*
 * Restores an edit text to a fixed starting text when its icon is clicked, and puts the cursor
 * after the last character.
 */
package app.textfield

import android.widget.EditText

/**
 * A field whose icon puts it back to the text it started with (DispatchClickListener kind 6),
 * with the cursor at the end.
 */
class ResettableField(val editText: EditText, val initialText: CharSequence = "") {
    fun handleIconClick() {
        editText.setText(initialText)
        editText.setSelection(editText.text.length)
    }
}
