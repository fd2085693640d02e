/*
 * Declares the interceptor element's key; TaskFactory.intercepted looks up KEY and wraps the task
 * when the element is a CoroutineDispatcherBase.
 */
package continuation

import kotlin.coroutines.CoroutineContext

/** The element that intercepts (dispatches) the coroutines of a context, stored under [KEY]. */
interface Interceptor : CoroutineContext.Element {

    operator fun get(key: ContextKey): CoroutineContext.Element?

    fun minusKey(key: ContextKey): CoroutineContext

    companion object {
        @JvmField
        val KEY = ContextKey()
    }
}
