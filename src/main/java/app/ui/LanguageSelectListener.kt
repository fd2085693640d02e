/*
 * Handles a click on the language screen: it saves the adapter's selected language under
 * "language", opens the next screen and finishes the activity. On first open it also stores
 * "showed_language" as true and starts IntroActivity with no extra flags. Otherwise m_2.f().m()
 * chooses the target, IntroActivity when true and MainActivity when false, and both are started
 * with flags that clear the task.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.activities.IntroActivity
import com.velnovo.repeat.message.activities.LanguageActivity
import com.velnovo.repeat.message.activities.MainActivity
import app.prefs.Prefs

class LanguageSelectListener(val activity: LanguageActivity,val firstOpen:Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        Prefs.put(activity.languageAdapter.selectedLang, "language")



        if (firstOpen) {
            Prefs.put(true, "showed_language")
            val intent = Intent(activity, IntroActivity::class.java)
            activity.startActivity(intent)


        } else {
            if (m_2.f().m()) {
                val intent = Intent(activity, IntroActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the existing task before the activity
                // starts, so Back from the new screen does not return to this screen or older
                // ones.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)


            } else {
                val intent = Intent(activity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
        }
        // finish runs in every branch, so the language screen also closes on first open, where no
        // clearing flags are set.
        activity.finish()
    }
}
