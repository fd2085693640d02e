/*
 * The follow-up action run once the intro is left; the when has only an else branch, so every kind
 * opens MainActivity.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import com.velnovo.repeat.message.activities.MainActivity

/**
 * Navigation step run after the intro. kind picks the branch, and target must be the type that
 * branch casts to.
 */
class IntroNextAction(val target: Any, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // Kind 5: the intro is done; the main screen opens and the intro finishes, so back
            // does not return to it.
            else -> {
                // Any Activity can be the target; it is both the screen started from and the one
                // finished.
                val activity = target as Activity
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
