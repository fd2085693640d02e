/*
 * consume does nothing with a non-null value and throws NullPointerException for null, so it
 * serves as a null check.
 */
package shared;

/**
 * Takes one listed value before it is used; a missing (null) value is refused at once, so lists of
 * listeners hold only real entries.
 */
public final class Values {
    private Values() {
    }

    public static void consume(Object value) {
        if (value == null) {
            throw new NullPointerException("null value in list");
        }
    }
}
