/*
 * Callback that stores the given finish count in Prefs under finish_app_count and then finishes
 * the MainActivity.
 */
package app.ui;

import com.velnovo.repeat.message.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.prefs.Prefs;

public final class MainFinishAction extends Lambda implements Function0 {

    public MainFinishAction(int finishCount, MainActivity mainactivity) {
        super(0);
        count = finishCount;
        activity = mainactivity;
    }

    @Override
    public final Object invoke() {
        // The count is stored exactly as given, with the value first and the key second, and
        // before finish so it is saved while the activity is still running.
        Prefs.put(count, "finish_app_count");
        activity.finish();
        return Unit.INSTANCE;
    }

    public final int count;
    public final MainActivity activity;
}
