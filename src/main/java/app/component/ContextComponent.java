/*
 * Wraps an Android Context and, while being built, checks the parent host with ensureAlive and
 * then adds itself to that host's listeners.
 */
package app.component;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import host.AppHost;

import java.util.HashMap;

public final class ContextComponent {

    public final Context context;

    public ContextComponent(Context context, AppHost parent) {
        new HashMap<>();
        this.context = context;
        // If this call throws, the add below never runs, so the instance never ends up in the
        // host's listeners.
        parent.ensureAlive();
        Preconditions.checkNotNull(this);
        parent.listeners.add(this);
    }

}
