/*
 * No-argument callback that finishes its LanguageActivity and returns Unit. Both the outer and the
 * inner branches on kind call finish, so every kind gives the same single call.
 */
package app.ui;

import com.velnovo.repeat.message.activities.LanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LanguageAction extends Lambda implements Function0 {

    public LanguageAction(LanguageActivity languageactivity, int type) {
        super(0);
        kind = type;
        activity = languageactivity;
    }

    @Override
    public final Object invoke() {
        // The outer switch picks a branch, the inner switch in that branch calls finish once, and
        // break leads to the shared return.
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
                break;

            default:
                switch (kind) {
                    case 0:
                        activity.finish();
                        break;

                    default:
                        activity.finish();
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only tells call sites apart; no value changes the effect.
     */
    public final int kind;
    public final LanguageActivity activity;
}
