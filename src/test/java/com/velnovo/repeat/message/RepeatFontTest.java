/*
 * Drives RepeatActivity and FontActivity under Robolectric through their view bindings, then reads
 * back views, Prefs, the clipboard, toasts, dialogs and started intents. Before the activity is
 * built, openRepeater gives each test a fresh Prefs store and an empty pending text. generate is
 * the shared way to produce a result: it fills both fields, taps Generate and pumps the main
 * looper until the loading view hides. The stylize test makes the full round trip: the intent
 * RepeatActivity starts builds FontActivity, the saved choice lands in Prefs, and a delivered
 * RESULT_OK makes the repeater apply that font.
 */
package com.velnovo.repeat.message;

import static app.util.AppUtilsKt.getFonts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Prefs;

import com.velnovo.repeat.message.activities.FontActivity;
import com.velnovo.repeat.message.activities.RepeatActivity;
import com.velnovo.repeat.message.databinding.RepeatBinding;

import font.FontLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RepeatFontTest {

    /**
     * Kept so tests can pause, resume and deliver results to the same activity instance.
     */
    private ActivityController<RepeatActivity> controller;
    private RepeatActivity activity;
    private RepeatBinding b;

    @Before
    public void openRepeater() {
        // App.onCreate ran before this, so the store is assigned here, fresh for each test.
        Prefs.setPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("TEXT_REPEATER", Context.MODE_PRIVATE));
        // Reset before the activity is built, since a companion value outlives any single activity
        // instance.
        RepeatActivity.Companion.setPendingText("");
        controller = Robolectric.buildActivity(RepeatActivity.class).setup();
        activity = controller.get();
        b = activity.getBinding();
    }

    /** Types text and count, taps Generate and waits for the result (posted from Dispatchers.Default). */
    private String generate(String text, String count) throws InterruptedException {
        b.etEnterText.setText(text);
        b.etRepetition.setText(count);
        b.btnGenerate.performClick();
        // Bounded to 500 rounds. Each round sleeps 10 ms of real time so the background work can
        // finish, then runs 500 ms of main-looper time so the posted result is handled, giving at
        // most about 5 s of real waiting.
        for (int i = 0; i < 500 && b.loadingView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // If the loop ran out with the loader still shown, this fails the test instead of
        // returning a stale result.
        assertEquals(View.GONE, b.loadingView.getVisibility());
        return b.resultText.getText().toString();
    }

    /**
     * Puts the separator after every copy, the last one included: ("ab", " ", 2) gives "ab ab ",
     * which is what generateRepeatsWithSpaceWhenChosen expects.
     */
    private static String repeated(String text, String separator, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(text).append(separator);
        return sb.toString();
    }

    /** Taps the font at position and returns the name it shows. */
    private static String tapFont(FontActivity font, int position) {
        // Lets the list lay out first; until then findViewHolderForAdapterPosition can return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = font.findViewById(R.id.rvFont);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Looked up again after the tap and 100 ms of looper time, so the radio check is read from
        // whatever view holds that position now.
        item = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(((RadioButton) item.findViewById(R.id.rbChecked)).isChecked());
        return ((TextView) item.findViewById(R.id.tvFontName)).getText().toString();
    }

    @Test
    public void generateRepeatsWithSpaceWhenChosen() throws Exception {
        // Picks the space separator; validationRules shows that without this choice each copy is
        // followed by a newline.
        b.tvSpace.performClick();
        assertEquals("ab ab ", generate("ab", "2"));
    }

    @Test
    public void validationRules() throws Exception {
        // Empty text is rejected even though no count has been checked yet.
        b.btnGenerate.performClick();
        assertEquals(View.VISIBLE, b.tvEnterTextError.getVisibility());
        // With text present, each count is refused: "1" is below and "10001" above the accepted
        // range of 2 to 10000, the empty value is missing, and the eleven-digit value is out of
        // range.
        for (String bad : new String[] {"1", "10001", "", "99999999999"}) {
            b.etEnterText.setText("x");
            b.etRepetition.setText(bad);
            // Hidden again before each tap, so the assertion proves this tap showed it and not an
            // earlier one.
            b.tvRepetitionError.setVisibility(View.GONE);
            b.btnGenerate.performClick();
            assertEquals(bad, View.VISIBLE, b.tvRepetitionError.getVisibility());
            assertEquals(bad, View.GONE, b.loadingView.getVisibility());
        }
        // Rejected taps leave the generate counter in Prefs at 0.
        assertEquals(0, (int) Prefs.get(0, "generate_click_count"));

        // The count field drops non-digits as they are typed: "1a2" becomes "12", which is valid,
        // so no error shows.
        b.etRepetition.setText("1a2");
        assertEquals("12", b.etRepetition.getText().toString());
        assertEquals(View.GONE, b.tvRepetitionError.getVisibility());
        // These show the error as soon as the text changes, with no tap on Generate.
        for (String bad : new String[] {"abc", "99999999999"}) {
            b.etRepetition.setText(bad);
            assertEquals(bad, View.VISIBLE, b.tvRepetitionError.getVisibility());
        }

        // Range ends are accepted.
        assertEquals(repeated("x", "\n", 2), generate("x", "2"));
        // The upper end also works: 10000 copies, each followed by a newline.
        assertTrue(repeated("x", "\n", 10000).equals(generate("x", "10000")));
        assertEquals(View.GONE, b.tvRepetitionError.getVisibility());
    }

    @Test
    public void copyShareResetAndClear() throws Exception {
        // Copying before any result shows the empty-content toast.
        b.btnCopy.performClick();
        assertEquals(activity.getString(R.string.this_content_is_empty), ShadowToast.getTextOfLatestToast());

        String result = generate("yo", "2");
        b.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_successfully), ShadowToast.getTextOfLatestToast());

        b.btnShare.performClick();
        // Share goes through a chooser that wraps the send intent, and that intent's text extra is
        // the result.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(result, send.getStringExtra(Intent.EXTRA_TEXT));
        // Returns the activity to resumed, as when the chooser closes, before the next taps.
        controller.pause().resume();

        b.btnReset.performClick();
        // Reset restores the count to 5 and empties both the input and the result.
        assertEquals("5", b.etRepetition.getText().toString());
        assertEquals("", b.etEnterText.getText().toString());
        assertEquals("", b.resultText.getText().toString());

        b.etEnterText.setText("abc");
        // The clear icon empties the input field.
        b.ivClearText.performClick();
        assertEquals("", b.etEnterText.getText().toString());
    }

    @Test
    public void stylizeRoundTripAppliesTheChosenFont() throws Exception {
        String result = generate("hey", "2");
        // Stylize starts FontActivity, and the same intent is reused below to build that screen,
        // as the system would.
        b.btnStylize.performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(FontActivity.class.getName(), request.getComponent().getClassName());
        // Paused while FontActivity is in front, so the later resume can apply the returned
        // choice.
        controller.pause();

        // Back leaves without saving; the tick saves the tapped font's name and returns RESULT_OK.
        FontActivity font = Robolectric.buildActivity(FontActivity.class, request).setup().get();
        assertEquals(28, ((RecyclerView) font.findViewById(R.id.rvFont)).getAdapter().getItemCount());
        tapFont(font, 2);
        font.findViewById(R.id.btnBack).performClick();
        assertTrue(font.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(font).getResultCode());
        // After Back, selected_font stays at its empty default.
        assertEquals("", Prefs.get("", "selected_font"));

        font = Robolectric.buildActivity(FontActivity.class, request).setup().get();
        String chosen = tapFont(font, 3);
        font.findViewById(R.id.btnTick).performClick();
        assertTrue(font.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(font).getResultCode());
        // The tick stores the name shown on the tapped row.
        assertEquals(chosen, Prefs.get("", "selected_font"));

        // Delivering RESULT_OK and then resuming makes the repeater restyle its result. Position 3
        // in getFonts matches the row tapped above, and assertSame needs FontLoader.load to return
        // the same Typeface object for the same resource each time.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        controller.resume();
        assertSame(FontLoader.load(getFonts().get(3).getResourceId(), activity), b.resultText.getTypeface());
        // Restyling leaves the result text unchanged.
        assertEquals(result, b.resultText.getText().toString());
    }

    @Test
    public void everySecondGenerateAsksForARatingUntilForceRated() throws Exception {
        // Trace: the first generate shows no dialog and the second shows one. Later closes it
        // without setting force_rated, so the fourth generate shows a new dialog, the one the
        // activity holds as its rate dialog.
        generate("a", "2");
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        generate("a", "2");
        Dialog later = ShadowDialog.getLatestDialog();
        later.findViewById(R.id.btnLater).performClick();
        assertFalse(later.isShowing());
        assertFalse(Prefs.get(false, "force_rated"));
        generate("a", "2");
        generate("a", "2");
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotSame(later, rate);
        assertSame(activity.getRateDialog(), rate);
        assertTrue(rate.isShowing());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(3f);
        rate.findViewById(R.id.btnRate).performClick();
        assertFalse(rate.isShowing());
        assertEquals(activity.getString(R.string.rate_successful), ShadowToast.getTextOfLatestToast());
        generate("a", "2");
        generate("a", "2");
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
