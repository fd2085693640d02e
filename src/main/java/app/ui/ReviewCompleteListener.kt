package app.ui

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velnovo.repeat.message.activities.MainActivity
import com.google.android.play.core.review.ReviewInfo

/**
 * finishOnFailure decides whether a failed review request finishes MainActivity or only dismisses
 * its rateDialog.
 */
class ReviewCompleteListener(val activity: MainActivity, val finishOnFailure: Boolean) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {

        val mainActivity = activity

        if (task.isSuccessful) {

            mainActivity.ratingHelper = task.result as ReviewInfo?

            Log.e("ReviewInfo", mainActivity.ratingHelper.toString() + "")

            val flow = mainActivity.adHelper?.launchReviewFlow(
                mainActivity,
                mainActivity.ratingHelper!!) as Task<Void>

            // The review flow's success listener receives the same finishOnFailure flag.
            flow.addOnSuccessListener(FunctionSuccessListener(1, ReviewSuccessListener(finishOnFailure, mainActivity)))

        } else {
            if (finishOnFailure) {
                mainActivity.finish()
            } else mainActivity.rateDialog?.dismiss()
        }
    }


}
