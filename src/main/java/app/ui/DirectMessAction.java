/*
 * No-argument callback that closes the DirectMessActivity it holds. Whatever the kind, invoke
 * finishes the activity exactly once and returns Unit.
 */
package app.ui;

import com.velnovo.repeat.message.activities.DirectMessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DirectMessAction extends Lambda implements Function0 {

    public DirectMessAction(DirectMessActivity directmessactivity, int type) {
        super(0);
        kind = type;
        activity = directmessactivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns from inside this switch, and every other kind breaks out to the second
        // switch below, so no path calls finish twice.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        activity.finish();
                        break;

                    default:
                        activity.finish();
                        break;
                }
                return Unit.INSTANCE;

            default:
                break;
        }
        // Reached only by kinds other than 0; both labels finish, so the result is the same.
        switch (kind) {
            case 0:
                activity.finish();
                break;

            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Set by the creator to tell call sites apart; no value changes what invoke does.
     */
    public final int kind;
    public final DirectMessActivity activity;
}
