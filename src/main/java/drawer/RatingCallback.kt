/*
 * Drawer listener for MainActivity that only acts on open and close; sliding and state changes are
 * ignored.
 */
package drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.prefs.Prefs
import app.util.ViewUtils
import com.velnovo.repeat.message.activities.MainActivity

/**
 * Drawer listener of the main screen. An opened drawer hides its rate row once the app is rated
 * (also when it was opened by a swipe rather than the menu button); a closed drawer brings back
 * the banner that the menu button hid.
 */
class RatingCallback(val activity: MainActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: View) {
        // Only when Prefs.get reports force_rated as true is the row hidden; it is never shown
        // again here.
        if (Prefs.get(false, "force_rated")) {
            ViewUtils.hide(activity.navLayoutBinding.ratingView)
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        // Closing always shows the banner, whatever its visibility was before.
        activity.binding.bannerContainer.visibility = View.VISIBLE
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
