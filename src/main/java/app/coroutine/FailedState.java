/*
 * The final state a job records when it fails. The handled flag is an int that moves once from 0
 * to 1 through an atomic field updater, so several threads can race to handle the same failure and
 * only one of them wins.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** The final state of a job that failed with {@link #cause}; HANDLED reads whether it was handled. */
public class FailedState {
    public static final AtomicIntegerFieldUpdater<FailedState> HANDLED =
            AtomicIntegerFieldUpdater.newUpdater(FailedState.class, "handled");

    public final Throwable cause;
    private volatile int handled;

    public FailedState(boolean handled, Throwable cause) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }

    /** Marks the failure handled; true only for the call that changed it. */
    public final boolean makeHandled() {
        return HANDLED.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
