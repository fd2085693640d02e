/*
 * Covers ShuffleActivity, which turns one line of text into five differently scrambled results on
 * cards, and DirectMessActivity, which builds SMS and dial intents from a country code, a phone
 * number and content. Tests type into the bindings, tap, and check the cards, the clipboard,
 * toasts, the rate dialog and the intents the activities start. Each test starts from a fresh
 * Prefs store and a cleared static share flag. idle advances the main looper between taps, and
 * shuffled output is compared through words, which sorts away the order a card may change.
 */
package com.velnovo.repeat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Prefs;

import dialog.RateDialog;
import com.velnovo.repeat.message.activities.DirectMessActivity;
import com.velnovo.repeat.message.activities.ShuffleActivity;
import com.velnovo.repeat.message.databinding.ActivityShuffleBinding;
import com.velnovo.repeat.message.databinding.DirectMessBinding;
import com.velnovo.repeat.message.databinding.ShuffleInputHolder;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShuffleDirectTest {

    @Before
    public void freshState() {
        // App.onCreate has already run when @Before runs: give Prefs this test's fresh store.
        Prefs.setPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("TEXT_REPEATER", Context.MODE_PRIVATE));
        // The flag is static, so it outlives any one activity; while it is set, card taps are
        // ignored (see the share step below), so it is cleared for each test.
        ShuffleActivity.shareInProgress = false;
    }

    /**
     * Runs 600 ms of looper time; the tests call this before taps that follow an earlier tap.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The words of a result, each word's letters sorted when asked; the word list sorted when asked. */
    private static List<String> words(CharSequence text, boolean sortLetters, boolean sortWords) {
        // The text is trimmed first, so "olleh gib dlrow " and "dlrow gib olleh" each split into
        // exactly three words.
        List<String> out = new ArrayList<>();
        for (String w : text.toString().trim().split(" ")) {
            char[] c = w.toCharArray();
            if (sortLetters) Arrays.sort(c);
            out.add(new String(c));
        }
        if (sortWords) Collections.sort(out);
        return out;
    }

    private static String clip(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void shuffleGeneratesCopiesSharesAndResets() {
        ActivityController<ShuffleActivity> controller = Robolectric.buildActivity(ShuffleActivity.class).setup();
        ShuffleActivity activity = controller.get();
        ActivityShuffleBinding b = activity.getBinding();
        String input = "hello big world";
        b.etEnterText.setText(input);
        b.btnGenerate.performClick();

        ShuffleInputHolder[] cards = {b.shuffle1, b.shuffle2, b.shuffle3, b.shuffle4, b.shuffle5};
        for (int i = 0; i < 5; i++) {
            // Looks up the resources title_shuffle_1 to title_shuffle_5 by name to check each
            // card's title in order.
            int title = activity.getResources().getIdentifier("title_shuffle_" + (i + 1), "string",
                    activity.getPackageName());
            assertEquals(activity.getString(title), cards[i].tvTitle.getText().toString());
        }
        // Card 1 keeps the words but may reorder them, card 2 keeps word order but may shuffle
        // letters inside words, and card 3 may do both; each check sorts away only what that card
        // is allowed to change.
        assertEquals(words(input, false, true), words(b.shuffle1.tvResult.getText(), false, true));
        assertEquals(words(input, true, false), words(b.shuffle2.tvResult.getText(), true, false));
        assertEquals(words(input, true, true), words(b.shuffle3.tvResult.getText(), true, true));
        // Card 4 reverses each word in place and ends with a space; card 5 reverses the whole
        // string.
        assertEquals("olleh gib dlrow ", b.shuffle4.tvResult.getText().toString());
        assertEquals("dlrow gib olleh", b.shuffle5.tvResult.getText().toString());

        // Each card copies its own result.
        b.shuffle4.btnCopy.performClick();
        // Card 4's trailing space is copied too.
        assertEquals("olleh gib dlrow ", clip(activity));
        b.shuffle2.btnCopy.performClick();
        assertEquals(b.shuffle2.tvResult.getText().toString(), clip(activity));

        // Share opens a chooser; taps are ignored until the screen resumes.
        b.shuffle5.btnShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("dlrow gib olleh", send.getStringExtra(Intent.EXTRA_TEXT));
        // Even after 600 ms the copy tap on card 4 is ignored, and the clipboard keeps card 2's
        // result until pause and resume end the share.
        idle();
        b.shuffle4.btnCopy.performClick();
        assertEquals(b.shuffle2.tvResult.getText().toString(), clip(activity));
        controller.pause().resume();
        idle();
        b.shuffle4.btnCopy.performClick();
        assertEquals("olleh gib dlrow ", clip(activity));

        // Blank input: the error shows and the earlier results stay.
        b.etEnterText.setText("   ");
        // Hidden first so the assertion shows that this tap raised it; three spaces count as blank
        // input.
        b.tvEnterTextError.setVisibility(View.GONE);
        b.btnGenerate.performClick();
        assertEquals(View.VISIBLE, b.tvEnterTextError.getVisibility());
        assertEquals("dlrow gib olleh", b.shuffle5.tvResult.getText().toString());

        // Reset clears the input and every result.
        b.etEnterText.setText(input);
        b.btnReset.performClick();
        assertEquals("", b.etEnterText.getText().toString());
        // Reset hides the results container as well as emptying each card.
        assertEquals(View.GONE, b.resultContainer.getVisibility());
        for (ShuffleInputHolder card : cards) assertEquals("", card.tvResult.getText().toString());
        // A new Generate shows the results again.
        b.etEnterText.setText(input);
        idle();
        b.btnGenerate.performClick();
        assertEquals(View.VISIBLE, b.resultContainer.getVisibility());
    }

    @Test
    public void everySecondGenerateAsksForARatingUntilRated() {
        ShuffleActivity activity = Robolectric.buildActivity(ShuffleActivity.class).setup().get();
        ActivityShuffleBinding b = activity.getBinding();
        b.etEnterText.setText("one two");
        b.btnGenerate.performClick();
        // The first Generate shows no dialog yet.
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        b.btnGenerate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The second Generate shows a RateDialog.
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());

        ((RateDialog) dialog).binding.ratingBar.setRating(3);
        ((RateDialog) dialog).binding.btnRate.performClick();
        // Rating three stars and tapping Rate closes it with the success toast.
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate_successful), ShadowToast.getTextOfLatestToast());
        // Once rated, the third and fourth generates show no new dialog, and the latest dialog is
        // still this one.
        for (int i = 0; i < 2; i++) {
            idle();
            b.btnGenerate.performClick();
        }
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /**
     * Fills the phone and content fields of an activity that is already built and returns its
     * binding.
     */
    private static DirectMessBinding direct(DirectMessActivity activity, String phone, String content) {
        DirectMessBinding b = activity.getBinding();
        b.edtPhone.setText(phone);
        b.edtContent.setText(content);
        return b;
    }

    @Test
    public void smsOpensTheComposerAndDropsTheZeroAfterPlus84() {
        DirectMessActivity activity = Robolectric.buildActivity(DirectMessActivity.class).setup().get();
        DirectMessBinding b = direct(activity, "0912345", "hi there");
        b.txtSMS.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // The default code +1 goes in front of the number as typed, so "0912345" becomes
        // "+10912345"; the content travels in sms_body.
        assertEquals("smsto:+10912345", sms.getDataString());
        assertEquals("hi there", sms.getStringExtra("sms_body"));

        // With +84 the number's leading zero is dropped: "+84" and "0912345" give "+84912345".
        b.tvCountryCode.setText("+84");
        idle();
        b.txtSMS.performClick();
        assertEquals("smsto:+84912345", shadowOf(activity).getNextStartedActivity().getDataString());

        // Empty content shows its toast and starts nothing.
        b.edtContent.setText(" ");
        idle();
        b.txtSMS.performClick();
        assertEquals(activity.getString(R.string.this_content_is_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void callOpensTheDialerAndNeedsAPhone() {
        DirectMessActivity activity = Robolectric.buildActivity(DirectMessActivity.class).setup().get();
        DirectMessBinding b = direct(activity, "0912345", "");
        // Call needs only the phone: the content is empty here, yet the dialer still opens with
        // "tel:+10912345".
        b.txtCall.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+10912345", dial.getDataString());

        b.edtPhone.setText("");
        idle();
        // Both taps are refused, one toast each. The SMS tap also has empty content, yet the
        // latest toast is the phone one, so SMS checks the phone before the content.
        b.txtCall.performClick();
        b.txtSMS.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.phone_is_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void countryPickerWritesTheCodeAndResetRestoresPlus1() {
        DirectMessActivity activity = Robolectric.buildActivity(DirectMessActivity.class).setup().get();
        DirectMessBinding b = direct(activity, "12345", "hello");
        b.tvCountryCode.performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.rvCountry);
        // The picker lists more than 50 countries, and row 3 is Austria with +43.
        assertTrue(list.getAdapter().getItemCount() > 50);
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Austria", ((TextView) row.findViewById(R.id.tvNameCountry)).getText().toString());
        assertEquals("+43", ((TextView) row.findViewById(R.id.tvCode)).getText().toString());
        // Tapping a row writes its code into the field and closes the picker.
        row.performClick();
        assertEquals("+43", b.tvCountryCode.getText().toString());
        assertFalse(picker.isShowing());

        // Reset empties both fields and restores +1.
        b.imgReset.performClick();
        assertEquals("", b.edtPhone.getText().toString());
        assertEquals("", b.edtContent.getText().toString());
        assertEquals("+1", b.tvCountryCode.getText().toString());
    }
}
