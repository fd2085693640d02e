// Stand-in for the Adjust SDK's entry point: initSdk keeps the config; no session is started and
// nothing is sent over the network, so no attribution is ever reported.
package com.adjust.sdk;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }
}
