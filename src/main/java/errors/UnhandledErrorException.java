/*
 * An IllegalStateException carrying the original error as its cause and its toString in the
 * message.
 */
package errors;

/** Wraps an error that reached a consumer with no error handling of its own. */
public final class UnhandledErrorException extends IllegalStateException {
    private static final long serialVersionUID = 1L;

    public UnhandledErrorException(Throwable cause) {
        super("The exception was not handled: " + cause, cause);
    }
}
