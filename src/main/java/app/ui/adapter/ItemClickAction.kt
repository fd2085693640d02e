/*
 * Click handler for a text-art row that passes the row item to the adapter's onItemClick only when
 * that item is a String.
 */
package app.ui.adapter

import android.view.View

/**
 * Click on a text-art row: kind 0 is the text, kind 1 the whole row. Both hand the row's text to
 * the adapter's onItemClick; an ad slot (null, NativeAd or Int item) has no text and opens nothing.
 */
class ItemClickAction(val item: Any?, val adapter: TextArtAdapter, val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (item is String) adapter.onItemClick.invoke(item)
    }
}
