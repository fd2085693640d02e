// Stand-in for the ad SDK's app-open (resume) ad manager (com.nlbn.ads.util.b_2): shows no ads; it
// keeps the activity classes that must not get a resume ad and the registered interstitial callback.
package com.nlbn.ads.util;

import java.util.ArrayList;
import java.util.List;

import ads.AdEvents;

public final class b_2 {
    /** Activity classes for which the resume ad is disabled. */
    public final List<Class<?>> disabledActivities = new ArrayList<>();
    /** The callback the app registered for full-screen ad events. */
    public AdEvents callback;

    /** Disables the resume ad for activityClass. */
    public void d(Class<?> activityClass) {
        if (!disabledActivities.contains(activityClass)) {
            disabledActivities.add(activityClass);
        }
    }

    /** Registers the callback for full-screen ad events. */
    public void h(AdEvents adEvents) {
        callback = adEvents;
    }
}
