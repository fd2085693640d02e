package app.ui

import android.util.Log
import com.facebook.login.w_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velnovo.repeat.message.activities.MainActivity
import review.ReviewDetails

/**
 * finishOnFailure decides whether a failed review request finishes MainActivity or only dismisses
 * its exitDialog.
 */
class ReviewCompleteListener(val activity: MainActivity, val finishOnFailure: Boolean) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {

        val mainActivity = activity

        if (task.isSuccessful) {

            mainActivity.ratingHelper = task.result as ReviewDetails?

            Log.e("ReviewInfo", mainActivity.ratingHelper.toString() + "")

            val flow = mainActivity.adHelper?.launchReview(
                mainActivity,
                mainActivity.ratingHelper!!) as Task<Void>

            // The review flow's success listener receives the same finishOnFailure flag.
            flow.addOnSuccessListener(w_2(1, ReviewSuccessListener(finishOnFailure, mainActivity)))

        } else {
            if (finishOnFailure) {
                mainActivity.finish()
            } else mainActivity.exitDialog?.dismiss()
        }
    }


}
