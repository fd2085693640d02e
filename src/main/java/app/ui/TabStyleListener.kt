package app.ui

import android.graphics.Typeface
import android.widget.TextView
import tabs.TabEntry
import tabs.TabSelectionListener

// The tab view's tag holds its label; the selected tab's label is shown bold
class TabStyleListener: TabSelectionListener {
    /**
     * Reselecting keeps the bold style, so nothing changes.
     */
    override fun onTabReselected(tab: TabEntry) { }
    /**
     * Views whose tag is not a TextView are skipped by the safe cast.
     */
    override fun onTabUnselected(tab: TabEntry) {
        (tab.view?.tag as? TextView)?.setTypeface(null, Typeface.NORMAL)
    }
    override fun onTabSelected(tab: TabEntry) {
        (tab.view?.tag as? TextView)?.setTypeface(null, Typeface.BOLD)
    }
}
