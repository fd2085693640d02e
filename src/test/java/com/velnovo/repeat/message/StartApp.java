/*
 * start moves from screen to screen by reading, from each activity's shadow, the intent it
 * started, then building the next activity from that intent so its extras go along. classOf turns
 * the intent's component name into the class to build. print flushes the main looper and then
 * walks the window's view tree with collect, listing texts depth first. The run ends at
 * MainActivity, after 20 screens, or when a screen starts nothing within its wait.
 */
package com.velnovo.repeat.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnovo.repeat.message.activities.IntroActivity;
import com.velnovo.repeat.message.activities.LanguageActivity;
import com.velnovo.repeat.message.activities.MainActivity;
import com.velnovo.repeat.message.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start example (README): launches the launcher activity under Robolectric, lets the main
 * looper run, and prints each activity that comes to the front with the texts it shows, until the
 * main screen. On the language screen it taps the tick, on the intro it taps Next.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(current);
        // Allows at most 20 screens, so a cycle between screens cannot run forever.
        for (int step = 0; step < 20 && !(current instanceof MainActivity); step++) {
            Intent next = null;
            // Each screen gets up to 20 rounds of 500 ms, 10 s of looper time in all, to start the
            // next activity.
            for (int tick = 0; tick < 20 && next == null; tick++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(current).getNextStartedActivity();
                // The tick is tapped once, on the second round after 1 s of looper time, while the
                // intro's Next is tapped on every round that has started nothing.
                if (next == null && current instanceof LanguageActivity && tick == 1) {
                    current.findViewById(R.id.btnTick).performClick();
                } else if (next == null && current instanceof IntroActivity) {
                    current.findViewById(R.id.nextButton).performClick();
                }
            }
            // A screen that started nothing ends the run without failing.
            if (next == null) {
                System.out.println("(no further screen)");
                return;
            }
            current = Robolectric.buildActivity(classOf(next), next).setup().get();
            print(current);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The cast is unchecked and relies on the component naming an Activity subclass.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty and null texts are left out.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
