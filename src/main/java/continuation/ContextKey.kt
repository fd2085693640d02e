package continuation

import kotlin.coroutines.CoroutineContext

/** A key of this project's context elements; `ContextElementBase` answers lookups by it. */
open class ContextKey : CoroutineContext.Key<CoroutineContext.Element>

/**
 * A key that also matches elements stored under [baseKey], as long as [caster] accepts them (it
 * returns the element as the wanted type, or null).
 */
open class PolymorphicContextKey(
    baseKey: ContextKey,
    val caster: (CoroutineContext.Element) -> CoroutineContext.Element?
) : ContextKey() {
    /** The topmost key: a polymorphic base key is followed to its own base. */
    val baseKey: ContextKey = if (baseKey is PolymorphicContextKey) baseKey.baseKey else baseKey
}
