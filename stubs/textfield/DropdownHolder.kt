// Stand-in for material's DropdownMenuEndIconDelegate, reduced to what DispatchRunnable code 2 uses:
// the dropdown's text view, the end icon's checked state and the popup-dirty flag.
package textfield

import android.widget.AutoCompleteTextView

class DropdownHolder(val autoCompleteTextView: AutoCompleteTextView) {
    var isEndIconChecked = false
        private set
    var dropdownPopupDirty = false

    /**
     * Only sets the flag; material's also animates the icon on change.
     */
    fun setEndIconChecked(checked: Boolean) {
        isEndIconChecked = checked
    }
}
