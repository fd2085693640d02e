/*
 * Callback tied to a RepeatActivity. Kinds 0 and 1 finish the activity and return Unit. Any other
 * kind returns the activity's MessageViewModel from a ViewModelProvider instead of Unit.
 */
package app.ui;

import com.velnovo.repeat.message.activities.RepeatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;

public final class RepeatActivityAction extends Lambda implements Function0 {

    public RepeatActivityAction(RepeatActivity repeatactivity, int type) {
        super(0);
        kind = type;
        activity = repeatactivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The inner switch finishes on both of its paths, so kinds 0 and 1 end the same
                // way.
                switch (kind) {
                    case 0:
                        activity.finish();
                        break;

                    default:
                        activity.finish();
                        break;
                }
                return Unit.INSTANCE;

            case 1:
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
                // A ViewModelProvider scoped to the activity returns the same MessageViewModel on
                // every call and across configuration changes, creating it on first use with its
                // no-argument constructor.
                return new ViewModelProvider(activity).get(MessageViewModel.class);
        }
    }

    public final int kind;
    public final RepeatActivity activity;
}
