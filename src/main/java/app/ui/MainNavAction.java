/*
 * Callback that opens one of MainActivity's tool screens, chosen by kind, through the activity's
 * shared screenLauncher rather than startActivity. invoke sends every kind to navigate and returns
 * Unit, and the target screen is fixed when the action is built.
 */
package app.ui;

import android.content.Intent;

import com.velnovo.repeat.message.activities.DirectMessActivity;
import com.velnovo.repeat.message.activities.FontActivity;
import com.velnovo.repeat.message.activities.MainActivity;
import com.velnovo.repeat.message.activities.RepeatActivity;
import com.velnovo.repeat.message.activities.ShuffleActivity;
import com.velnovo.repeat.message.activities.TextArtActivity;
import com.velnovo.repeat.message.activities.TextEmojiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainNavAction extends Lambda implements Function0 {

    /**
     * Takes kind first and the activity second, the reverse of the activity-first constructors of
     * the other screen actions such as FontAction.
     */
    public MainNavAction(int type, MainActivity mainactivity) {
        super(0);
        kind = type;
        activity = mainactivity;
    }

    /**
     * Kinds 0 to 4 open Repeat, Shuffle, Font, DirectMess and TextArt in that order. Any other
     * kind, including negatives, opens TextEmoji. Every screen is launched through the same
     * screenLauncher, so one handler sees all of their results.
     */
    public final void navigate() {
        switch (kind){
            case 0:
                // Each Intent uses the activity itself as the Context and names its target class
                // explicitly.
                activity.screenLauncher.launch(new Intent(activity, RepeatActivity.class));
                break;
            case 1:
                activity.screenLauncher.launch(new Intent(activity, ShuffleActivity.class));
                break;
            case 2:
                activity.screenLauncher.launch(new Intent(activity, FontActivity.class));
                break;
            case 3:
                activity.screenLauncher.launch(new Intent(activity, DirectMessActivity.class));
                break;
            case 4:
                activity.screenLauncher.launch(new Intent(activity, TextArtActivity.class));
                break;
            default:
                // Every value outside 0 to 4 lands here, so an unexpected kind still opens a
                // screen instead of doing nothing.
                activity.screenLauncher.launch(new Intent(activity, TextEmojiActivity.class));
                break;
        }
      }

    @Override
    public final Object invoke() {
        // Each case calls navigate; a new screen needs a case added in navigate, not here.
        switch (kind){
            case 0:
                navigate();
                return Unit.INSTANCE;
            case 1:
                navigate();
                return Unit.INSTANCE;
            case 2:
                navigate();
                return Unit.INSTANCE;
            case 3:
                navigate();
                return Unit.INSTANCE;
            case 4:
                navigate();
                return Unit.INSTANCE;
            default:
                navigate();
                return Unit.INSTANCE;
        }
    }

    /**
     * Final, so one instance always opens the same screen.
     */
    public final int kind;
    public final MainActivity activity;
}
