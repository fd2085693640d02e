/*
 * Runs the work picked by kind when a view is clicked; any kind other than 3 leaves the click with
 * no effect.
 */
package actions

import android.view.View
import app.helper.ActivityHelper
import app.ui.TextArtAction
import com.velnovo.repeat.message.activities.TextArtActivity

/** Merged click handler: kind 3 is TextArtActivity's back button (interstitial, then finish). */
class ClickAction(val target: Any, val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            3 -> {
                val activity = target as TextArtActivity
                // TextArtAction kind 1 is the follow-up, so it runs after the interstitial, or at
                // once when no ad is shown.
                ActivityHelper.showInterstitialThen(activity, TextArtAction(activity, 1))
            }
        }
    }
}
