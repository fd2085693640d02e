/*
 * Context elements matched by key identity; typed lookups with a ContextKey go to open overloads,
 * others to the standard behaviour.
 */
package continuation

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A context element stored under [key]. Lookups with a [ContextKey] go through the overloads
 * below, which subclasses may refine; the context machinery's generic lookups are routed to them.
 */
abstract class ContextElementBase(override val key: ContextKey) : CoroutineContext.Element {

    /**
     * Identity, not equals: an element answers only for the exact key object it was built with.
     */
    open operator fun get(key: ContextKey): CoroutineContext.Element? =
        if (this.key === key) this else null

    open fun minusKey(key: ContextKey): CoroutineContext =
        if (this.key === key) EmptyCoroutineContext else this

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (key is ContextKey) get(key as ContextKey) as E? else super.get(key)

    /**
     * Removing its own key leaves an empty context; any other ContextKey leaves this element in
     * place.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is ContextKey) minusKey(key as ContextKey) else super.minusKey(key)
}
