package com.facebook.internal;

/**
 * Helpers for raw coroutine outcomes (R8 merged them into this name): {@link #c0} throws the
 * exception a failure outcome carries, {@link #n} makes a failure outcome. Both are Kotlin's own
 * (kotlin.ResultKt).
 */
public final class j0_2 {
    private j0_2() {
    }

    /** Throws the exception of a failure outcome; does nothing for a plain value. */
    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failure outcome holding {@code exception}. */
    public static Object n(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
