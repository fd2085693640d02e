package continuation

/**
 * Kotlin's [kotlin.coroutines.Continuation], resumed with a `Result`, under the name the coroutine
 * base imports.
 */
typealias Resumable = kotlin.coroutines.Continuation<Any?>
