/*
 * Last-resort reporting for coroutine errors, tried in order: the context's handler first, then
 * the thread's own handler.
 */
package app.coroutine

import app.util.ViewUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Reports an exception that a coroutine could not pass on: to the context's
 * [CoroutineExceptionHandler] if it has one, else to the current thread's uncaught-exception handler.
 */
fun ViewUtils.reportException(context: CoroutineContext, exception: Throwable) {
    var error = exception
    val handler = context[CoroutineExceptionHandler]
    if (handler != null) {
        try {
            handler.handleException(context, exception)
            return
        } catch (t: Throwable) {
            // If the handler throws, its throwable becomes the reported error with the original
            // attached as suppressed; the identity check keeps an exception from being added to
            // itself.
            if (t !== exception) t.addSuppressed(exception)
            error = t
        }
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
}
