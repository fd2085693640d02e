/*
 * One shared key object; a job is found only by this exact instance, which prints as Job.
 */
package job

import app.coroutine.JobElement
import kotlin.coroutines.CoroutineContext

/** The context key under which a job (`app.coroutine.JobElement`) is stored. */
object JobKeys {
    @JvmField
    val JOB: CoroutineContext.Key<JobElement> = object : CoroutineContext.Key<JobElement> {
        override fun toString() = "Job"
    }
}
