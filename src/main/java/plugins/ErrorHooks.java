/*
 * Static error sink; onError sends each error to the installed Consumer, falling back to the
 * thread's uncaught-exception handler.
 */
package plugins;

import functions.Consumer;

/**
 * Global handling of errors that have nowhere else to go. With a handler set, it gets them;
 * otherwise (or when the handler itself fails) the error is printed and passed to the current
 * thread's uncaught-exception handler.
 */
public final class ErrorHooks {
    private static volatile Consumer errorHandler;

    private ErrorHooks() {
    }

    public static void setErrorHandler(Consumer handler) {
        errorHandler = handler;
    }

    public static Consumer getErrorHandler() {
        return errorHandler;
    }

    public static void onError(Throwable error) {
        if (error == null) {
            // A null error is replaced so handlers always receive a Throwable.
            error = new NullPointerException("onError called with a null Throwable");
        }
        Consumer handler = errorHandler;
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                // If the handler throws, its exception goes to the uncaught handler and then the
                // original error does too, since control falls through.
                uncaught(e);
            }
        }
        error.printStackTrace();
        uncaught(error);
    }

    private static void uncaught(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // Only a non-null handler is called; otherwise the error is only printed.
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
