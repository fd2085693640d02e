/*
 * Hands out a new, separate AtomicReference holding null on every call; the class itself cannot be
 * instantiated.
 */
package values;

import java.util.concurrent.atomic.AtomicReference;

/** Makes empty value slots. */
public final class ValueFactory {
    private ValueFactory() {
    }

    /** A new slot, empty until something is set in it. */
    public static AtomicReference<Object> create() {
        return new AtomicReference<>();
    }
}
