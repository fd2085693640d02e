/*
 * Forwards a task's success result to a Function1 held as target. The when has only an else
 * branch, so every kind takes that path, and a target that is not a Function1 fails the cast with
 * ClassCastException.
 */
package app.ui

import com.google.android.gms.tasks.OnSuccessListener

/**
 * A task success listener that hands the task's result to [target]. kind picks the branch, and
 * target must be the type that branch casts to.
 */
class FunctionSuccessListener(val kind: Int, val target: Any) : OnSuccessListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (kind) {
            // Kind 1: the target is a Function1 that gets the result (Void for a review flow, so null).
            else -> (target as Function1<Any?, *>).invoke(result)
        }
    }
}
