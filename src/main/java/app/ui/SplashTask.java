/*
 * AdEvents callback for the splash screen that, when goToLanguage fires, opens LanguageActivity
 * marked as a first open and then closes the splash.
 */
package app.ui;

import android.content.Intent;

import ads.AdEvents;

import com.velnovo.repeat.message.activities.LanguageActivity;
import com.velnovo.repeat.message.activities.SplashActivity;

public final class SplashTask extends AdEvents {

    public final SplashActivity activity;

    public SplashTask(SplashActivity splashActivity) {
        super();
        activity = splashActivity;
    }

    @Override
    public final void goToLanguage() {
        Intent intent = new Intent(activity, LanguageActivity.class);
        // The language_first_open extra, set to true, travels with the Intent for LanguageActivity
        // to read.
        intent.putExtra("language_first_open", true);
        activity.startActivity(intent);
        // Finishing after starting the next screen takes the splash off the back stack, so Back
        // from the language screen does not return to it.
        activity.finish();
    }
}
