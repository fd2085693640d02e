/*
 * Callback that finishes MainActivity only when the flag given at construction is true; otherwise
 * it just returns Unit.
 */
package app.ui;

import com.velnovo.repeat.message.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainFinishIfAction extends Lambda implements Function0 {

    public MainFinishIfAction(boolean flag, MainActivity mainactivity) {
        super(0);
        shouldFinish = flag;
        activity = mainactivity;
    }

    @Override
    public final Object invoke() {
        // The flag is final, so a given instance either always finishes the activity or never
        // does.
        if (shouldFinish)
            activity.finish();
        return Unit.INSTANCE;
    }

    public final boolean shouldFinish;
    public final MainActivity activity;
}
