package continuation

import kotlin.coroutines.CoroutineContext

/**
 * Something that can be resumed with a raw outcome: a plain value, or the failure object that
 * `com.facebook.internal.j0_2.n(Throwable)` makes (see `core.Outcome`).
 */
interface Resumable {
    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
