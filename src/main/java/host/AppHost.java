/*
 * A host whose only state is its listener list and a deleted flag; ensureAlive turns the flag into
 * an IllegalStateException.
 */
package host;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide host that components attach to. Once deleted, it refuses further use:
 * {@link #ensureAlive()} throws.
 */
public class AppHost {
    /** Components attached to this host, in the order they were added. */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a delete on one thread is seen by ensureAlive on another.
     */
    private volatile boolean deleted;

    public final void ensureAlive() {
        if (deleted) {
            throw new IllegalStateException("AppHost was deleted");
        }
    }

    /** Deletes the host and drops its listeners. */
    public final void delete() {
        deleted = true;
        listeners.clear();
    }

    public final boolean isDeleted() {
        return deleted;
    }
}
