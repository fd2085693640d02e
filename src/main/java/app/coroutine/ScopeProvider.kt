/*
 * Lets a class become a CoroutineScope by supplying only scopeContext; coroutineContext calls it
 * on every read, so nothing is cached.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A coroutine scope whose context is [scopeContext]. */
interface ScopeProvider : CoroutineScope {
    fun scopeContext(): CoroutineContext

    override val coroutineContext: CoroutineContext get() = scopeContext()
}
