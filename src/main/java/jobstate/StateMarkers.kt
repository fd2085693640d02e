/*
 * A unique sentinel object, compared by identity, printing its own name for debugging.
 */
package jobstate

/** Marker states that a job's completion returns instead of a final state. */
object StateMarkers {
    /** Returned by `BaseJob.completeOnce` when the job has already completed. */
    @JvmField
    val ALREADY_COMPLETING: Any = object : Any() {
        override fun toString() = "ALREADY_COMPLETING"
    }
}
