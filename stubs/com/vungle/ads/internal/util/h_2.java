// Stand-in for a Vungle SDK utility (internal.util.h_2), reduced to its lambda a(): it runs the
// wrapped action.
package com.vungle.ads.internal.util;

public final class h_2 {
    private final Runnable action;

    public h_2(Runnable action) {
        this.action = action;
    }

    public static void a(h_2 util) {
        util.action.run();
    }
}
