/*
 * Runs a suspendable block as a job that is also its own completion continuation. The constructor
 * links to any parent job and builds jobContext with this job added, which context and
 * scopeContext both expose. start launches the block in a chosen mode. Every outcome, whether a
 * returned value or a thrown error, comes back through resumeWith, which wraps failures in
 * FailedState, completes the job through completeOnce and passes the resulting state to onResumed.
 */
package app.coroutine

import dispatch.DispatchSupport
import job.JobKeys
import jobstate.StateMarkers
import suspension.TaskFactory
import threadcontext.ThreadContextSupport
import app.util.ViewUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base for coroutines that are also jobs; its context is the given context plus this job.
 */
abstract class AbstractCoroutine(
    context: CoroutineContext,
    active: Boolean
) : BaseJob(active), Continuation<Any?>, ScopeProvider {

    val jobContext: CoroutineContext

    init {
        // The parent is read from the original context before plus(this) adds this job, so the
        // link goes to the caller's job and not to this one.
        attachParent(context.get(JobKeys.JOB))
        jobContext = context.plus(this)
    }

    final override fun handleCompletionError(error: Throwable) {
        ViewUtils.reportException(jobContext, error)
    }

    override fun debugName(): String = super.debugName()

    final override fun onCompletedState(state: Any?) {
        if (state is FailedState) {
            state.cause
            FailedState.HANDLED.get(state)
        }
    }

    /**
     * Starts [block] with [receiver] according to [mode]; mode 2 leaves it unstarted.
     */
    fun start(mode: Int, receiver: AbstractCoroutine, block: Function2<Any?, Any?, Any?>) {
        if (mode == 0) {
            throw NullPointerException()
        }
        // Modes are shifted down by one. For example, mode 3 becomes 2 and resumes an intercepted
        // task at once, and mode 4 becomes 3 and runs the block on the current thread.
        when (mode - 1) {
            0 -> try {
                val task = TaskFactory.intercepted(TaskFactory.create(receiver, this, block))
                DispatchSupport.resumeCancellable(task, Unit, null)
            } catch (e: Throwable) {
                // The failure is recorded as this coroutine's result before the error is rethrown
                // to the caller.
                resumeWith(Result.failure(e))
                throw e
            }

            1 -> Unit

            2 -> {
                val task = TaskFactory.intercepted(TaskFactory.create(receiver, this, block))
                task.resumeWith(Result.success(Unit))
            }

            3 -> {
                val result = try {
                    val context = jobContext
                    // Thread context elements of jobContext apply while the block runs and are
                    // restored in finally, even if the block throws.
                    val saved = ThreadContextSupport.update(context, null)
                    try {
                        block.invoke(receiver, this)
                    } finally {
                        ThreadContextSupport.restore(context, saved)
                    }
                } catch (e: Throwable) {
                    resumeWith(Result.failure(e))
                    return
                }
                // A suspended block completes later through this continuation, so only a direct
                // return is reported here.
                if (result !== COROUTINE_SUSPENDED) {
                    resumeWith(Result.success(result))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    final override val context: CoroutineContext get() = jobContext

    final override val isActive: Boolean get() = super.isActive

    final override fun scopeContext(): CoroutineContext = jobContext

    final override fun cancellationMessage(): String =
        javaClass.simpleName + " was cancelled"

    final override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        val state = completeOnce(if (error != null) FailedState(false, error) else result.getOrNull())
        // A completion attempt that yields this marker is ignored, and onResumed is skipped for
        // it.
        if (state === StateMarkers.ALREADY_COMPLETING) {
            return
        }
        onResumed(state)
    }
}
