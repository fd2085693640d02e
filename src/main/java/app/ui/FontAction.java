/*
 * Callback tied to a FontActivity. Kind 1 stores the chosen font in Prefs and returns RESULT_OK to
 * the caller before closing; every other kind just closes. invoke sends each kind to perform and
 * returns Unit.
 */
package app.ui;

import android.app.Activity;

import com.velnovo.repeat.message.activities.FontActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.prefs.Prefs;

public final class FontAction extends Lambda implements Function0 {

    public FontAction(FontActivity fontactivity, int type) {
        super(0);
        kind = type;
        activity = fontactivity;
    }

    /**
     * Only kind 1 saves the adapter's selected font name as selected_font and sets RESULT_OK before
     * finishing. Other kinds finish with no result set.
     */
    public final void perform() {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Prefs.put takes the value first and the key second, and the save runs before
                // setResult and finish, so the font is stored before the screen closes.
                Prefs.put(activity.getFontAdapter().getSelectedLang(), "selected_font");
                // Without this the launching screen would see the default cancelled result, just
                // as it does for the other kinds.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls perform, so kind matters only inside perform.
        switch (kind) {
            case 0:
                perform();
                return Unit.INSTANCE;
            case 1:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final FontActivity activity;
}
