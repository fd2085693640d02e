package core;

import kotlin.Result;

/** Reads a raw coroutine outcome: a plain value, or the failure object Kotlin's Result boxes. */
public final class Outcome {
    private Outcome() {
    }

    /** The exception a failure outcome carries, or null for a plain value. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
