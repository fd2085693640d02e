// Stand-in for Firebase Messaging's SharedPreferencesQueue: the queued strings (e), the preferences
// they are saved to (b), under key c, each followed by separator d.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class u_2 {
    public final ArrayDeque<String> e = new ArrayDeque<>();
    public final SharedPreferences b;
    public final String c;
    public final String d;

    public u_2(SharedPreferences preferences, String key, String separator) {
        this.b = preferences;
        this.c = key;
        this.d = separator;
    }
}
