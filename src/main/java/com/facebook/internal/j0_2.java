package com.facebook.internal;

/**
 * Helper for raw coroutine outcomes (R8 merged it into this name): {@link #c0} throws the
 * exception a failure outcome carries. It is Kotlin's own (kotlin.ResultKt).
 */
public final class j0_2 {
    private j0_2() {
    }

    /** Throws the exception of a failure outcome; does nothing for a plain value. */
    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
