/*
 * One-argument click callback for a shuffle result card. It reads the text currently shown in the
 * card's tvResult view and hands it to ShuffleActivity's copy or share helper. Even kinds from 0
 * to 8 copy, odd kinds from 1 to 7 share, and any other kind also shares. The text is read at
 * click time, so it reflects the card's latest result.
 */
package app.ui;

import android.view.View;

import com.velnovo.repeat.message.activities.ShuffleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.velnovo.repeat.message.databinding.ShuffleInputHolder;

public final class ShuffleClickListener extends Lambda implements Function1 {

    /**
     * The binding picks whose text is used and the kind picks copy or share, so one activity can
     * hold several of these listeners.
     */
    public ShuffleClickListener(ShuffleActivity shuffleactivity, ShuffleInputHolder card, int type) {
        super(1);
        kind = type;
        activity = shuffleactivity;
        binding = card;
    }

    /**
     * The clicked View is not used; the text always comes from binding.tvResult.
     */
    public final void invoke(View view) {
        switch (kind) {
            case 0:
                // toString turns the view's current CharSequence into an immutable String before
                // it leaves this class.
                ShuffleActivity.copyText(activity, binding.tvResult.getText().toString());
                break;
            case 1:
                ShuffleActivity.shareText(activity, binding.tvResult.getText().toString());
                break;
            case 2:
                ShuffleActivity.copyText(activity, binding.tvResult.getText().toString());
                break;
            case 3:
                ShuffleActivity.shareText(activity, binding.tvResult.getText().toString());
                break;
            case 4:
                ShuffleActivity.copyText(activity, binding.tvResult.getText().toString());
                break;
            case 5:
                ShuffleActivity.shareText(activity, binding.tvResult.getText().toString());
                break;
            case 6:
                ShuffleActivity.copyText(activity, binding.tvResult.getText().toString());
                break;
            case 7:
                ShuffleActivity.shareText(activity, binding.tvResult.getText().toString());
                break;
            case 8:

                ShuffleActivity.copyText(activity, binding.tvResult.getText().toString());
                break;
            // Any kind outside 0 to 8, negatives included, lands here and shares.
            default:
                ShuffleActivity.shareText(activity, binding.tvResult.getText().toString());
                break;
        }

    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts its argument to View before the call; a non-View argument throws
        // ClassCastException, while null passes the cast and works because the view is never read.
        switch (kind) {
            case 0:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 2:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 4:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 5:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 6:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 7:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 8:
                invoke((View) obj);
                return Unit.INSTANCE;
            default:
                invoke((View) obj);
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final ShuffleActivity activity;
    /**
     * Holds the card's tvResult view, whose text every kind reads.
     */
    public final ShuffleInputHolder binding;
}
