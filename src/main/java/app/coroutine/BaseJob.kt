/*
 * A minimal one-shot job that sits in a coroutine context under JobKeys.JOB. All of its state is
 * guarded by its own lock. A child adds itself to the parent's children under the parent's lock,
 * and completeOnce removes it the same way. Once completed, the state is frozen: a second
 * completeOnce returns the already-completing marker and calls no hooks. toString derives New,
 * Active, Cancelled or Completed from the same fields.
 */
package app.coroutine

import job.JobKeys
import jobstate.StateMarkers
import kotlin.coroutines.CoroutineContext

/**
 * A job that completes once. It is active from the start when [active] is true, until
 * [completeOnce] records its final state; a job attached to a parent is listed among the parent's
 * children until it completes.
 */
abstract class BaseJob(active: Boolean) : JobElement {
    private val lock = Any()
    private var started = active
    private var completed = false
    private var finalState: Any? = null
    private var parent: JobElement? = null
    private val children = ArrayList<BaseJob>()

    final override val key: CoroutineContext.Key<*> get() = JobKeys.JOB

    fun attachParent(parent: JobElement?) {
        // A null parent leaves the job unattached; a parent that is not a BaseJob is remembered
        // but keeps no list of children.
        if (parent == null) return
        this.parent = parent
        if (parent is BaseJob) synchronized(parent.lock) { parent.children.add(this) }
    }

    override val isActive: Boolean get() = synchronized(lock) { started && !completed }

    val isCompleted: Boolean get() = synchronized(lock) { completed }

    /** The jobs attached to this one that have not completed yet. */
    val activeChildren: List<BaseJob> get() = synchronized(lock) { ArrayList(children) }

    open fun debugName(): String = javaClass.simpleName

    open fun cancellationMessage(): String = "Job was cancelled"

    /** Called once with the final state. */
    open fun onCompletedState(state: Any?) {}

    /** Gets an error thrown while the job's completion was handled. */
    open fun handleCompletionError(error: Throwable) {
        throw error
    }

    /** Called after the job was resumed with its final state. */
    open fun onResumed(state: Any?) {}

    /**
     * Records [proposed] as the final state and returns it, or returns
     * [StateMarkers.ALREADY_COMPLETING] when the job had already completed.
     */
    fun completeOnce(proposed: Any?): Any? {
        synchronized(lock) {
            if (completed) return StateMarkers.ALREADY_COMPLETING
            completed = true
            started = true
            finalState = proposed
        }
        // The hooks run after the lock is released, so other threads reading state are not held
        // while a hook runs.
        try {
            onCompletedState(proposed)
        } catch (e: Throwable) {
            handleCompletionError(e)
        }
        val parentJob = parent
        if (parentJob is BaseJob) synchronized(parentJob.lock) { parentJob.children.remove(this) }
        return proposed
    }

    override fun toString(): String {
        val state = synchronized(lock) {
            when {
                // Example: BaseJob(false) prints New until completeOnce; after completing with a
                // FailedState it prints Cancelled, and with any other state Completed.
                !completed -> if (started) "Active" else "New"
                finalState is FailedState -> "Cancelled"
                else -> "Completed"
            }
        }
        return debugName() + "{" + state + "}@" + AddressFormat.hex(this)
    }
}
