/*
 * Turns a star rating into the main screen's response, the last step between the rate dialog and
 * Play's review flow.
 */
package ui

import android.widget.Toast
import app.prefs.Prefs
import app.ui.ReviewCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.MainActivity

/**
 * The main screen's answer to a rating from the rate dialog. Ratings 1 to 4 are thanked and stop
 * the prompts for good; 5 asks Play for the in-app review, whose outcome ReviewCompleteListener
 * handles (appFinishDialog: whether the app is closing). Any other value does nothing.
 */
class MainRateAction(val activity: MainActivity, val appFinishDialog: Boolean) : Function1<Int, Unit> {

    override fun invoke(rating: Int) {
        if (rating in 1..4) {
            Toast.makeText(activity, activity.getString(R.string.rate_successful), Toast.LENGTH_SHORT).show()
            // Stored so the back-press rule stops offering the rate dialog; once this is set, a
            // back press on the main screen simply finishes it.
            Prefs.put(true, "force_rated")
            activity.rateDialog?.dismiss()
        } else if (rating == 5) {
            val reviewManager = ReviewManagerFactory.create(activity)
            // Kept on the activity, where getReviewManager exposes it as soon as the request has
            // started.
            activity.reviewManager = reviewManager
            reviewManager.requestReviewFlow()
                .addOnCompleteListener(ReviewCompleteListener(activity, appFinishDialog))
        }
    }
}
