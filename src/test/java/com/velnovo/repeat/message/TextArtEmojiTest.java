/*
 * Tests TextArtActivity and TextArtDetailActivity, which let the user browse art by tab and open
 * an item in a detail screen, and where ad slots fall among each page's items. Also tests
 * TextEmojiActivity, which turns text into emoji art with a picked emoji. Each test first clears
 * the static Prefs store and ad holder. Helpers read tab titles and bold state, read the
 * clipboard, drive the emoji picker dialog until it lists emoji, and type and generate in one
 * step. idle gives posted work 600 ms of looper time.
 */
package com.velnovo.repeat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.emojipicker.EmojiView;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.AdHolderProvider;
import app.prefs.Prefs;

import com.google.android.material.tabs.TabLayout;
import com.velnovo.repeat.message.activities.TextArtActivity;
import com.velnovo.repeat.message.activities.TextArtDetailActivity;
import com.velnovo.repeat.message.activities.TextEmojiActivity;
import com.velnovo.repeat.message.model.TextArt;

import model.ArtPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextArtEmojiTest {

    @Before
    public void fresh() {
        // Drops the statically held Prefs store and ad holder so values from an earlier test
        // aren't seen here.
        Prefs.setPreferences(null);
        AdHolderProvider.setInstance(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static String clip(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    private static String tabTitle(TabLayout tabs, int i) {
        // The custom tab view must itself be the tab_title TextView, since this finds it by id
        // while bold casts the view directly; both hold only then.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString();
    }

    private static boolean bold(TabLayout tabs, int i) {
        Typeface face = ((TextView) tabs.getTabAt(i).getCustomView()).getTypeface();
        // Bold is read from the style bits, so a bold-italic face also counts.
        return face != null && (face.getStyle() & Typeface.BOLD) != 0;
    }

    @Test
    public void textArtTabOpensItemInDetailWithCopyShareBack() {
        TextArtActivity art = Robolectric.buildActivity(TextArtActivity.class).setup().get();
        // Lets posted loading finish before the tabs are read.
        idle();
        TabLayout tabs = art.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(Arrays.asList("Animals", "Faces", "Hearts", "Nature"),
                Arrays.asList(tabTitle(tabs, 0), tabTitle(tabs, 1), tabTitle(tabs, 2), tabTitle(tabs, 3)));
        assertTrue(bold(tabs, 0));
        // Reads the first page's list from its fragment's view, and its row count must match the
        // first TextArt's content.
        RecyclerView list = art.getArtPages().get(0).requireView().findViewById(R.id.rvArt);
        List<String> animals = art.getTextArts().get(0).getContent();
        assertEquals(animals.size(), list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtContent);
        assertEquals(animals.get(0), first.getText().toString());
        // Tapping a row opens the detail screen with the row's text in the content extra.
        first.performClick();
        Intent open = shadowOf(art).getNextStartedActivity();
        assertEquals(TextArtDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(animals.get(0), open.getStringExtra("content"));
        // Selecting another tab moves the bold style to it.
        tabs.getTabAt(2).select();
        idle();
        assertTrue(bold(tabs, 2));
        assertFalse(bold(tabs, 0));

        // Built from the same intent, so the detail shows the tapped text.
        TextArtDetailActivity detail = Robolectric.buildActivity(TextArtDetailActivity.class, open).setup().get();
        assertEquals(animals.get(0), ((TextView) detail.findViewById(R.id.txtContent)).getText().toString());
        detail.findViewById(R.id.txtCopy).performClick();
        assertEquals(animals.get(0), clip(detail));
        assertEquals(detail.getString(R.string.message_copied_clipboard), ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.txtShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(animals.get(0), send.getStringExtra(Intent.EXTRA_TEXT));
        // Back finishes the detail screen.
        detail.findViewById(R.id.imgBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void adSlotsLandAtOneFourAndElevenByContentSize() {
        TextArtActivity art = Robolectric.buildActivity(TextArtActivity.class).setup().get();
        // Sets is_load_native_art, committed before the posted load runs.
        AdHolderProvider.getPrefs(art).getPreferences().edit().putBoolean("is_load_native_art", true).commit();
        // code 16 (posted 100 ms after setup) appends the raw JSON to what textArts already holds
        for (int n : new int[] {1, 5, 12}) {
            // Entries with 1, 5 and 12 items are added first, so they become pages 0 to 2.
            art.getTextArts().add(new TextArt("n" + n, Collections.nCopies(n, "x")));
        }
        idle();
        List<List<Integer>> slots = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        for (int p = 0; p < 3; p++) {
            List<String> items = ((ArtPage) art.getArtPages().get(p)).getItems();
            List<Integer> at = new ArrayList<>();
            // A null item marks an ad slot.
            for (int i = 0; i < items.size(); i++) if (items.get(i) == null) at.add(i);
            slots.add(at);
            sizes.add(items.size());
        }
        // Trace: 1 item gets no slot, for a size of 1. 5 items get slots at 1 and 4, with content
        // at 0, 2, 3, 5 and 6, for 7 in all. 12 items add a third slot at 11, for 15 in all.
        assertEquals(Arrays.asList(Collections.emptyList(), Arrays.asList(1, 4), Arrays.asList(1, 4, 11)), slots);
        assertEquals(Arrays.asList(1, 7, 15), sizes);
    }

    private static Dialog openPicker(TextEmojiActivity a) {
        a.findViewById(R.id.tvEmoji).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String pick(Dialog dialog) throws InterruptedException {
        // the picker loads its emoji off the main thread, then lists those the Paint can draw
        for (int i = 0; i < 100; i++) {
            idle();
            Thread.sleep(50);
            RecyclerView body = dialog.findViewById(androidx.emoji2.emojipicker.R.id.emoji_picker_body);
            for (int c = 0; body != null && c < body.getChildCount(); c++) {
                if (body.getChildAt(c) instanceof EmojiView) {
                    EmojiView emoji = (EmojiView) body.getChildAt(c);
                    emoji.performClick();
                    return emoji.getEmoji().toString();
                }
            }
        }
        throw new AssertionError("the picker listed no emoji");
    }

    private static String generate(TextEmojiActivity a, String text) {
        ((EditText) a.findViewById(R.id.edtContent)).setText(text);
        a.findViewById(R.id.btnGenerate).performClick();
        idle();
        return ((TextView) a.findViewById(R.id.tvResult)).getText().toString();
    }

    /**
     * Runs with native graphics so the picker's Paint checks work against real rendering.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textToEmojiPicksGeneratesCopiesSharesResets() throws InterruptedException {
        TextEmojiActivity a = Robolectric.buildActivity(TextEmojiActivity.class).setup().get();
        Dialog dialog = openPicker(a);
        String picked = pick(dialog);
        // The pick must differ from the emoji used before any pick, so the next checks show it was
        // applied.
        assertNotEquals("😄", picked);
        assertEquals(picked, ((TextView) a.findViewById(R.id.tvEmoji)).getText().toString());
        // Picking fills tvEmoji and closes the dialog.
        assertFalse(dialog.isShowing());

        String art = generate(a, "Hi");
        assertTrue(art.contains(picked));
        // The art uses the picked emoji, and neither the earlier emoji nor "*" appears.
        assertFalse(art.contains("*") || art.contains("😄"));
        a.findViewById(R.id.llCopy).performClick();
        assertEquals(art, clip(a));
        assertEquals(a.getString(R.string.copied_successfully), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.llShare).performClick();
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(art, send.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.btnReset).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.edtContent)).getText().toString());
        assertEquals("", ((TextView) a.findViewById(R.id.tvResult)).getText().toString());
        idle();
        a.findViewById(R.id.llCopy).performClick();
        assertEquals(a.getString(R.string.this_content_is_empty), ShadowToast.getTextOfLatestToast());
        // Copying an empty result shows the toast and leaves the clipboard as it was.
        assertEquals(art, clip(a));
        idle();
        // Cleared so the next toast read must come from the share tap.
        ShadowToast.reset();
        a.findViewById(R.id.llShare).performClick();
        assertEquals(a.getString(R.string.this_content_is_empty), ShadowToast.getTextOfLatestToast());
        // Share with no result starts no chooser.
        assertNull(shadowOf(a).getNextStartedActivity());

        idle();
        dialog = openPicker(a);
        // The close icon dismisses the picker, and back finishes the screen.
        dialog.findViewById(R.id.imgClose).performClick();
        assertFalse(dialog.isShowing());
        a.findViewById(R.id.imgBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emojiArtFoldsUpperCaseAndLeavesGapsForUnmappedCharacters() {
        TextEmojiActivity a = Robolectric.buildActivity(TextEmojiActivity.class).setup().get();
        String letterA = generate(a, "a");
        String letterB = generate(a, "b");
        // Before any pick, a letter's art uses 😄.
        assertTrue(letterA.contains("😄"));
        assertNotEquals(letterA, letterB);
        // Upper case folds to lower, so "A" draws as "a"; "?" draws nothing, and the result is the
        // art for a, two newlines and the art for b.
        assertEquals(letterA + "\n\n" + letterB, generate(a, "A?b"));
        // With no mapped character, "#é" gives only four newlines.
        assertEquals("\n\n\n\n", generate(a, "#é"));
    }
}
