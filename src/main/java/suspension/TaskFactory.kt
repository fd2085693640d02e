/*
 * Builds coroutine tasks: create makes a not-yet-started continuation from a block, and
 * intercepted wraps it so resuming goes through the context's dispatcher.
 */
package suspension

import app.coroutine.CoroutineDispatcherBase
import continuation.Interceptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Turns a suspending block (a Function2 of receiver and continuation) into a task that starts it
 * when resumed, using Kotlin's coroutine intrinsics. The block's result, or its failure, completes
 * the given completion.
 */
object TaskFactory {

    @Suppress("UNCHECKED_CAST")
    fun create(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Any?, Any?>): Continuation<Any?> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>

    /**
     * The task wrapped by the [CoroutineDispatcherBase] its context holds under [Interceptor.KEY],
     * or else by the context's Kotlin interceptor, if it has one.
     */
    fun intercepted(task: Continuation<Any?>): Continuation<Any?> {
        // Any other interceptor, or none, is left to Kotlin's intercepted, which returns the task
        // itself when the context has no ContinuationInterceptor.
        val dispatcher = task.context[Interceptor.KEY] as? CoroutineDispatcherBase ?: return task.intercepted()
        return DispatchedTask(dispatcher, task)
    }

    /** Resumes [task] through [dispatcher] when it needs dispatching, else at once. */
    private class DispatchedTask(val dispatcher: CoroutineDispatcherBase, val task: Continuation<Any?>) : Continuation<Any?> {
        override val context: CoroutineContext get() = task.context

        override fun resumeWith(result: Result<Any?>) {
            // needsDispatch is checked on each resume; if true the result is captured in a
            // Runnable for the dispatcher, else the task resumes on this thread.
            if (dispatcher.needsDispatch()) {
                dispatcher.dispatch(context, Runnable { task.resumeWith(result) })
            } else {
                task.resumeWith(result)
            }
        }
    }
}
