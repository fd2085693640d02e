/*
 * No-argument callback that finishes its TextArtActivity and returns Unit. Both levels of the
 * switch on kind lead to a finish call, so every kind gives the same result.
 */
package app.ui;

import com.velnovo.repeat.message.activities.TextArtActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TextArtAction extends Lambda implements Function0 {

    public TextArtAction(TextArtActivity textartactivity, int type) {
        super(0);
        kind = type;
        activity = textartactivity;
    }

    @Override
    public final Object invoke() {
        // Whatever the kind, one inner branch calls finish once and break falls through to the
        // common return.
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
     * Tells callers apart only; the effect is identical for every value.
     */
    public final int kind;
    public final TextArtActivity activity;
}
