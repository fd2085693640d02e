// Stand-in for the ad SDK's debug settings (com.nlbn.ads.util.s_2): `a` is the debug/test-ads flag.
package com.nlbn.ads.util;

public final class s_2 {
    public static boolean a;

    private s_2() {
    }
}
