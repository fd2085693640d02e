package app.coroutine

import continuation.Interceptor
import continuation.PolymorphicContextKey

/**
 * The key of dispatchers: it matches the interceptor element when that element is a
 * [CoroutineDispatcherBase]. Kind 0 is the only kind there is.
 */
class DispatcherKey(val kind: Int) : PolymorphicContextKey(Interceptor.KEY, { element -> element as? CoroutineDispatcherBase })
