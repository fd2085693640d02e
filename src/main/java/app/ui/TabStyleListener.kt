package app.ui

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

// The tab view's tag holds its label; the selected tab's label is shown bold
class TabStyleListener: TabLayout.OnTabSelectedListener {
    /**
     * Reselecting keeps the bold style, so nothing changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab) { }
    /**
     * Views whose tag is not a TextView are skipped by the safe cast.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.view?.tag as? TextView)?.setTypeface(null, Typeface.NORMAL)
    }
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.view?.tag as? TextView)?.setTypeface(null, Typeface.BOLD)
    }
}
