/*
 * Adapts a Kotlin function to a LiveData Observer, passing each emitted value to it through an
 * unchecked cast.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value straight to [callback].
 */
class FunctionObserver(private val kind: Int, private val callback: Function1<*, *>) :
    Observer<Any?>, FunctionAdapter {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (callback as Function1<Any?, Any?>).invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality and hashCode follow only the wrapped callback, so kind is ignored and two wrappers
     * of one function compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()
}
