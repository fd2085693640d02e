/*
 * Lets a dispatcher sit in a coroutine context under the interceptor key while also answering
 * polymorphic keys derived from that key. Lookup and removal use the same matching rule, so any
 * element that get finds for a key is also removed by minusKey for that key.
 */
package app.coroutine

import continuation.ContextElementBase
import continuation.ContextKey
import continuation.Interceptor
import continuation.PolymorphicContextKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base class for dispatchers that act as the context's interceptor.
 */
abstract class CoroutineDispatcherBase : ContextElementBase(Interceptor.KEY), Interceptor {

    companion object {
        @JvmField
        val DISPATCHER_KEY = DispatcherKey(0)
    }

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    final override operator fun get(key: ContextKey): CoroutineContext.Element? {
        if (key is PolymorphicContextKey) {
            val ownKey = this.key
            // This matches when the polymorphic key is the interceptor key itself or has it as its
            // base. The key's caster then decides, and a result that is not an element counts as
            // no match.
            if (ownKey === key || key.baseKey === ownKey) {
                val element = key.caster.invoke(this)
                if (element is CoroutineContext.Element) {
                    return element
                }
            }
        } else if (Interceptor.KEY === key) {
            return this
        }
        return null
    }

    /**
     * Every dispatcher other than an InlineDispatcher asks to be dispatched, unless a subclass
     * overrides this.
     */
    open fun needsDispatch(): Boolean = this !is InlineDispatcher

    final override fun minusKey(key: ContextKey): CoroutineContext {
        if (key is PolymorphicContextKey) {
            val ownKey = this.key
            if (ownKey === key || key.baseKey === ownKey) {
                if (key.caster.invoke(this) != null) {
                    return EmptyCoroutineContext
                }
            }
        } else if (Interceptor.KEY === key) {
            return EmptyCoroutineContext
        }
        return this
    }

    override fun toString(): String = "${this::class.java.simpleName}@${AddressFormat.hex(this)}"
}
