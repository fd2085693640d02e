/*
 * Handles the result of a ReviewInfo request for MainActivity. On success the ReviewInfo is stored
 * in activity.reviewInfo and the review flow is launched through activity.reviewManager, with a
 * FunctionSuccessListener in mode 1 wrapping a ReviewSuccessListener that gets the same
 * finishOnFailure. On failure the flag is applied here directly.
 */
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

        if (task.isSuccessful) {

            activity.reviewInfo = task.result

            Log.e("ReviewInfo", activity.reviewInfo.toString() + "")

            val flow = activity.reviewManager?.launchReviewFlow(
                activity,
                activity.reviewInfo!!) as Task<Void>

            flow.addOnSuccessListener(FunctionSuccessListener(1, ReviewSuccessListener(finishOnFailure, activity)))

        } else {
            if (finishOnFailure) {
                activity.finish()
            } else activity.rateDialog?.dismiss()
        }
    }


}
