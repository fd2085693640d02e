package suspension

import com.facebook.internal.j0_2
import continuation.Resumable
import core.Outcome
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Turns a suspending block (a Function2 of receiver and continuation) into a task that starts it
 * when resumed, using Kotlin's coroutine intrinsics. The block's result, or its failure, completes
 * the given [Resumable].
 */
object TaskFactory {

    @Suppress("UNCHECKED_CAST")
    fun create(receiver: Any?, completion: Resumable, block: Function2<Any?, Any?, Any?>): Resumable {
        val start = (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, CompletionAdapter(completion))
        return ContinuationTask(start)
    }

    /** The task wrapped by the interceptor (dispatcher) of its context, if it has one. */
    fun intercepted(task: Resumable): Resumable =
        if (task is ContinuationTask) ContinuationTask(task.continuation.intercepted()) else task

    private class ContinuationTask(val continuation: Continuation<Unit>) : Resumable {
        override val context: CoroutineContext get() = continuation.context

        override fun resumeWith(result: Any?) {
            val error = Outcome.exceptionOf(result)
            continuation.resumeWith(if (error != null) Result.failure(error) else Result.success(Unit))
        }
    }

    private class CompletionAdapter(val completion: Resumable) : Continuation<Any?> {
        override val context: CoroutineContext get() = completion.context

        override fun resumeWith(result: Result<Any?>) {
            completion.resumeWith(result.fold({ it }, { j0_2.n(it) }))
        }
    }
}
