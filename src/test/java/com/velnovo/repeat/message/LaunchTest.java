/*
 * Robolectric test of a first launch: the splash screen must hand over to the language list with
 * the first-open flag set and then finish. The started intent is used to build the next screen, so
 * the test also proves that the extra reaches it.
 */
package com.velnovo.repeat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Prefs;

import com.velnovo.repeat.message.activities.LanguageActivity;
import com.velnovo.repeat.message.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void freshStore() {
        // A fresh store for each test, opened under the same name the app uses, so no earlier
        // language choice skips the first-open path.
        Prefs.setPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("TEXT_REPEATER", Context.MODE_PRIVATE));
    }

    @Test
    public void firstOpenGoesFromSplashToTheLanguageList() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of main-looper time cover the splash's delayed hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The extra marks a first open, so the language screen later goes on to the intro rather
        // than back to the main screen.
        assertTrue(next.getBooleanExtra("language_first_open", false));
        assertTrue(splash.isFinishing());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        RecyclerView list = language.findViewById(R.id.rvLanguage);
        // The list holds five language rows.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
