// Stand-in for the ad SDK's consent helper (AdsPolicy, com.nlbn.ads.util.v_2): no consent form is
// needed, so consent is gathered at once and ads may be requested (c() true).
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

public final class v_2 {
    private static v_2 instance;

    /** The stored consent information; reset() clears it until consent is gathered again. */
    public ConsentInfo b = new ConsentInfo();
    /** The two stored consent flags the app checks before resetting (d, e). */
    public boolean consentObtained = false;
    public boolean privacyOptionsRequired = false;

    private v_2() {
    }

    public static synchronized v_2 f(Context context) {
        if (instance == null) {
            instance = new v_2();
        }
        return instance;
    }

    /** Whether ads may be requested. */
    public boolean c() {
        return b != null && b.canRequestAds;
    }

    public boolean d() {
        return consentObtained;
    }

    public boolean e() {
        return privacyOptionsRequired;
    }

    /** Gathers consent: no form is required here, so it is settled at once and then runs onDone. */
    public void g(Activity activity, Runnable onDone) {
        if (b == null) {
            b = new ConsentInfo();
        }
        b.canRequestAds = true;
        onDone.run();
    }

    /** Stored consent state. */
    public static final class ConsentInfo {
        public boolean canRequestAds = true;

        public void reset() {
            canRequestAds = false;
        }
    }
}
