/*
 * Item-click listener for the language list: a tap writes the tapped Language's code into the
 * adapter's selection and rebinds every row.
 */
package app.common

import android.view.View
import app.model.Language
import app.ui.adapter.LanguageFontAdapter
import quickadapter.ItemLayoutAdapter

/**
 * Item-click listener of a list adapter. kind picks the branch, and target must be the type that
 * branch casts to; extra is the screen holding the list.
 */
class DispatchCallback(val kind: Int, val target: Any, val extra: Any) : ItemLayoutAdapter.OnItemClickListener {

    override fun onItemClick(adapter: ItemLayoutAdapter, view: View, position: Int) {
        // The when has only an else branch, so every kind runs the language selection.
        when (kind) {
            // Kind 24: the tapped language becomes the selection and the list redraws its checks.
            else -> {
                val languageAdapter = target as LanguageFontAdapter
                // position indexes items directly; the item there must be a Language, or the cast
                // throws.
                languageAdapter.selectedLang = (languageAdapter.items[position] as Language).code
                languageAdapter.notifyDataSetChanged()
            }
        }
    }
}
