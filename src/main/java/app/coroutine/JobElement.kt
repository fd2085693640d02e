/*
 * Jobs expose only isActive through this element; BaseJob implements it.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext

/** A job as a context element, stored under `job.JobKeys.JOB`. */
interface JobElement : CoroutineContext.Element {
    val isActive: Boolean
}
