/*
 * Pairs each ThreadContextElement with the state its updateThreadContext returned, so restore can
 * hand that state back to the same element.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Installs the thread-local state of a context's [ThreadContextElement]s on the current thread,
 * and puts the previous state back afterwards.
 */
object ThreadContextSupport {
    /**
     * Sentinel for a context with no thread elements, letting restore return at once without a
     * list.
     */
    private val NO_THREAD_ELEMENTS = Any()

    /** Updates the thread for every element of [context]; the result is what [restore] needs. */
    @Suppress("UNCHECKED_CAST")
    fun update(context: CoroutineContext, countOrElement: Any?): Any? {
        val saved = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        // fold is used only to visit every element; its Unit result is ignored.
        context.fold(Unit) { _, element ->
            if (element is ThreadContextElement<*>) {
                val threadElement = element as ThreadContextElement<Any?>
                saved.add(threadElement to threadElement.updateThreadContext(context))
            }
        }
        return if (saved.isEmpty()) NO_THREAD_ELEMENTS else saved
    }

    /** Restores the states saved by [update], in reverse order. */
    @Suppress("UNCHECKED_CAST")
    fun restore(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS || oldState == null) return
        // Reverse order unwinds like a stack: with elements A then B, B is restored before A.
        for ((element, state) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            element.restoreThreadContext(context, state)
        }
    }
}
