// Stand-in for the Facebook SDK's FacebookSdk: the SDK is never initialized here.
package com.facebook;

public final class FacebookSdk {
    private static boolean sdkInitialized = false;

    private FacebookSdk() {
    }

    public static synchronized boolean isInitialized() {
        return sdkInitialized;
    }
}
