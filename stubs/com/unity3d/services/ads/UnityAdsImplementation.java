// Stand-in for Unity Ads' implementation class, reduced to its token lambda a(): there is no SDK
// here, so the listener is told there is no token (null).
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
