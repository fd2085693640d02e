// Stand-in for the ad SDK's MobileAds initialization listener (com.nlbn.ads.util.c_2): logs that
// initialization finished.
package com.nlbn.ads.util;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class c_2 implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("AdsSdk", "MobileAds initialization complete");
    }
}
