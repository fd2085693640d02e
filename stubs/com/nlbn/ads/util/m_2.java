// Stand-in for the ad SDK's entry point (com.nlbn.ads.util.m_2): hands out the SDK's two singletons,
// the ad manager (f) and the app-open manager (e). Neither loads ads.
package com.nlbn.ads.util;

public final class m_2 {
    private static k_2 adManager;
    private static b_2 appOpenManager;

    private m_2() {
    }

    /** The ad manager (AdsManager). */
    public static synchronized k_2 f() {
        if (adManager == null) {
            adManager = new k_2();
        }
        return adManager;
    }

    /** The app-open (resume) ad manager. */
    public static synchronized b_2 e() {
        if (appOpenManager == null) {
            appOpenManager = new b_2();
        }
        return appOpenManager;
    }
}
