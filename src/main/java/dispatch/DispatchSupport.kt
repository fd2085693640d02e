/*
 * Guards the resumption of a continuation with the active state of the job found under JobKeys.JOB
 * in its context.
 */
package dispatch

import app.coroutine.BaseJob
import job.JobKeys
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/** Resumes tasks unless the job of their context is no longer active. */
object DispatchSupport {

    /**
     * Resumes [task] with [value]. When its context's job is no longer active, [onCancellation]
     * (if any) gets the cancellation, and the task is resumed with it as a failure instead.
     */
    fun resumeCancellable(task: Continuation<Any?>, value: Any?, onCancellation: Function1<Throwable, Unit>?) {
        val job = task.context[JobKeys.JOB]
        if (job != null && !job.isActive) {
            // A BaseJob supplies its own message; any other job gets a fixed one.
            val cause = CancellationException(if (job is BaseJob) job.cancellationMessage() else "Job was cancelled")
            // The callback runs before the failed resume; a context with no job always gets the
            // value.
            onCancellation?.invoke(cause)
            task.resumeWith(Result.failure(cause))
            return
        }
        task.resumeWith(Result.success(value))
    }
}
