/*
 * Robolectric tests that walk the app's first screens as a user would: picking a language, paging
 * the intro, tapping the main tiles and drawer items, the back-press rate and exit dialogs, the
 * rate dialog's five-star path and the resume-ad rule. Activities are built with Robolectric,
 * clicks go to real views, and each screen a click starts is read back as the next started intent,
 * which often builds the following activity. Prefs, the ad holder, the interstitial slot and the
 * app-open manager's exclusion list are static and outlive a test, so fresh resets them first and
 * restore puts back the layout flag and default locale afterwards.
 */
package com.velnovo.repeat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdState;
import app.helper.AdHolderProvider;
import app.prefs.Prefs;

import dialog.RateDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nlbn.ads.util.m_2;
import com.velnovo.repeat.message.activities.*;

import dialog.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreensTest {
    /**
     * Read before any test runs and written back to fullNativeLayout in restore, so a test that
     * flips the flag does not change the next one.
     */
    private final boolean fullLayout = m_2.f().m();
    /**
     * The default locale before the test; picking a language can change it, so restore sets it
     * back.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void fresh() {
        // App.onCreate has already run for this test, so a null here would stay null: set fresh ones as App does.
        Prefs.setPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("TEXT_REPEATER", Context.MODE_PRIVATE));
        // A new provider for each test, so ad holders built by an earlier test are never reused.
        AdHolderProvider.setInstance(new AdHolderProvider(16));
        // mainTilesAndDrawerItems puts an interstitial here; clearing it keeps the other tests
        // from seeing a loaded ad.
        AdState.kindOneAd = null;
        AppOpenManager2.getInstance().getExcludedActivities().removeIf(MainActivity.class::equals); // left by a share with no return
    }

    @After
    public void restore() {
        // backPressCountRule sets this flag both ways; without the reset its last value would leak
        // into later tests.
        m_2.f().fullNativeLayout = fullLayout;
        Locale.setDefault(locale);
    }

    private static void idle() {
        // Runs main-looper work due within the next 600 ms, so delayed UI steps after a click or
        // page change have happened before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Pops the next started intent, asserts its target class and returns it so the caller can
     * build that screen; it throws on a null intent if nothing was started.
     */
    private static Intent next(android.app.Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void pickedLanguageIsStoredAndUsedOnTheNextScreen() {
        Intent first = new Intent().putExtra("language_first_open", true);
        LanguageActivity lang = Robolectric.buildActivity(LanguageActivity.class, first).setup().get();
        RecyclerView list = lang.findViewById(R.id.rvLanguage);
        list.getChildAt(2).performClick(); // France
        idle();
        // After the click only the picked row's radio is checked; row 0 is checked no longer.
        assertTrue(((RadioButton) list.getChildAt(2).findViewById(R.id.rbChecked)).isChecked());
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.rbChecked)).isChecked());
        lang.findViewById(R.id.btnTick).performClick();
        // The tick stores the picked code under "language", with "" as the default when reading it
        // back.
        assertEquals("fr", Prefs.get("", "language"));
        assertTrue(lang.isFinishing());
        // The intent LanguageActivity started builds IntroActivity, which shows that the stored
        // code becomes the next screen's locale.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next(lang, IntroActivity.class)).setup().get();
        assertEquals("fr", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // From the drawer (no first-open extra) the tick goes back to a fresh main screen.
        LanguageActivity drawer = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        list = drawer.findViewById(R.id.rvLanguage);
        // Opened without the first-open extra, no row starts checked, although "fr" was stored
        // above.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(((RadioButton) list.getChildAt(i).findViewById(R.id.rbChecked)).isChecked());
        }
        drawer.findViewById(R.id.btnTick).performClick();
        Intent main = next(drawer, MainActivity.class);
        // CLEAR_TASK makes the new main screen replace the whole task rather than sit on top of
        // the old one.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void introDotsFollowThePagesAndNextEndsOnMain() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle();
        // Both arrays are indexed by page, so dots[page] and titles[page] belong to the page on
        // show.
        int[] dots = {R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4};
        int[] titles = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3, R.string.intro_title_4};
        for (int page = 0; page < 4; page++) {
            for (int d = 0; d < 4; d++) {
                ImageView dot = intro.findViewById(dots[d]);
                // getCreatedFromResId names the resource each dot's drawable came from; only the
                // dot at the current page's index may be ic_dot_select.
                int res = shadowOf(dot.getDrawable()).getCreatedFromResId();
                assertEquals("page " + page + " dot " + d, d == page, res == R.drawable.ic_dot_select);
            }
            // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which is
            // how the current page's view is found.
            View pageView = intro.getSupportFragmentManager().findFragmentByTag("f" + page).getView();
            assertEquals(intro.getString(titles[page]), ((TextView) pageView.findViewById(R.id.tvTitle)).getText().toString());
            // No screen starts on pages 0 to 3 before Next is clicked; only the click on the last
            // page leaves the intro.
            assertNull(shadowOf(intro).getNextStartedActivity());
            intro.findViewById(R.id.nextButton).performClick();
            idle();
        }
        next(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void mainTilesAndDrawerItems() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stored after the screen is built; the drawer reads it when opened below, so it shows
        // Portugal.
        Prefs.put("pt", "language");
        // An interstitial and an internet-capable network are in place while the tiles are
        // clicked, and each click must still start its screen at once.
        AdState.kindOneAd = new InterstitialAd() {};
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives Robolectric's default active network the internet capability.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        int[] tiles = {R.id.frRepeater, R.id.frShuffleText, R.id.frStylizeText, R.id.frDirectMsg, R.id.frTextArt, R.id.frTextToEmoji};
        Class<?>[] screens = {RepeatActivity.class, ShuffleActivity.class, FontActivity.class,
                DirectMessActivity.class, TextArtActivity.class, TextEmojiActivity.class};
        // tiles[i] must start screens[i]; next fails on the first tile that opens the wrong
        // screen.
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            next(main, screens[i]);
        }

        main.findViewById(R.id.btnMenu).performClick();
        idle();
        assertEquals("Portugal", ((TextView) main.findViewById(R.id.languageText)).getText().toString());

        // Share wraps an ACTION_SEND intent in a chooser; the inner intent travels as
        // EXTRA_INTENT.
        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the failure message, so a mismatch prints the actual share text.
        assertTrue(text, text.contains("Text Repeater")
                && text.contains("https://play.google.com/store/apps/details?id=" + main.getPackageName()));

        main.findViewById(R.id.btnPrivacy).performClick();
        // Privacy opens a VIEW intent, to a browser or another app that handles it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void backPressCountRule() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed(); // count 1: odd, rate dialog
        assertTrue(main.getRateDialog().isShowing());
        // The press count is stored under "finish_app_count" and reads 1 after the first press.
        assertEquals(1, (int) Prefs.get(0, "finish_app_count"));
        main.getRateDialog().dismiss();

        // The exit dialog is tested with fullNativeLayout on, and the rated case below with it
        // off.
        m_2.f().fullNativeLayout = true;
        main.onBackPressed(); // count 2: exit dialog
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.txtNo).performClick();
        assertFalse(exit.isShowing());
        // "No" closes the exit dialog and the main screen stays open.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();
        // After three presses and "Yes" the stored count reads 2, and the screen is finishing.
        assertEquals(2, (int) Prefs.get(0, "finish_app_count"));
        assertTrue(main.isFinishing());

        m_2.f().fullNativeLayout = false;
        // A zero count with the rated flag set makes the next press odd, so only the rated flag
        // can keep the rate dialog away.
        Prefs.put(0, "finish_app_count");
        Prefs.put(true, "force_rated");
        MainActivity rated = Robolectric.buildActivity(MainActivity.class).setup().get();
        rated.onBackPressed(); // odd count but rated: no dialog, plain finish
        // A null dialog shows it was never built, not just hidden.
        assertNull(rated.getRateDialog());
        assertTrue(rated.isFinishing());
    }

    @Test
    public void rateDialogAsksPlayForFiveStars() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rate button opens the dialog directly, whatever the back-press count.
        main.findViewById(R.id.btnRate).performClick();
        RateDialog dialog = main.getRateDialog();
        assertTrue(dialog.isShowing());
        // Five stars should lead to the review request, which stores a manager on the activity.
        dialog.binding.ratingBar.setRating(5f);
        dialog.binding.btnRate.performClick();
        idle();
        assertNotNull(main.getReviewManager()); // the real review manager was asked
        // The dialog is closed and the app keeps running, so this path does not end the app.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void resumeAdSkipsAScreenLeftForAnotherApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpenManager2 manager = AppOpenManager2.getInstance();
        // The manager tracks the activity that was last set up and resumed.
        assertEquals(controller.get(), manager.getCurrentActivity());
        // Share starts another app; the onStartApp that follows must not show the LoadingDialog
        // for this screen.
        controller.get().findViewById(R.id.btnShare).performClick();
        manager.onStartApp();
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);

        // A pause and resume brings the screen back normally, so the next onStartApp shows the
        // LoadingDialog again.
        controller.pause().resume();
        manager.onStartApp();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
    }
}
