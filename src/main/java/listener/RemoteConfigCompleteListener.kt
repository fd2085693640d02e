/*
 * Handles a remote-config fetch outcome; every kind value takes the else branch, which copies one
 * value on success and logs otherwise.
 */
package listener

import android.content.Context
import android.util.Log
import app.helper.AdHolderProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import config.RemoteConfig

/**
 * Listener for the remote config's fetchAndActivate. target is the Context whose ad-config store
 * receives the activated values; kind picks the branch.
 */
class RemoteConfigCompleteListener(val target: Any, val remoteConfig: RemoteConfig, val kind: Int) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        when (kind) {
            // Kind 1: a successful fetch copies the activated interstitial interval into the ad
            // store that AdHolderProvider.interval() reads. A failed fetch leaves the store as it is.
            else -> {
                // target must be a Context, or the cast throws before the task is checked.
                val context = target as Context
                if (task.isSuccessful) {
                    // task.result is read only on success, since reading it from a failed task
                    // throws.
                    Log.d("RemoteConfig", "Config params updated: " + task.result)
                    // apply updates the preferences in memory at once and writes to disk in the
                    // background.
                    AdHolderProvider.getPrefs(context).preferences.edit()
                        .putLong("interval_interstitial", remoteConfig.getLong("interval_interstitial"))
                        .apply()
                } else {
                    Log.w("RemoteConfig", "Fetch failed", task.exception)
                }
            }
        }
    }
}
