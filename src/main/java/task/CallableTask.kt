/*
 * Callable whose every kind takes the else branch: it casts target and extra and applies settings,
 * always returning null.
 */
package task

import androidx.emoji2.text.a0_2
import config.RemoteConfig
import java.util.concurrent.Callable

/**
 * Work run on an executor through Tasks.call. kind picks the branch, and target and extra must be
 * the types that branch casts to.
 */
class CallableTask(val kind: Int, val target: Any, val extra: Any) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            // Kind 7: applies the settings (extra) to the remote config (target).
            else -> (target as RemoteConfig).setConfigSettings(extra as a0_2)
        }
        return null
    }
}
