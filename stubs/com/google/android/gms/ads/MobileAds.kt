// Stand-in for Google Mobile Ads' MobileAds: initialization finishes at once (there is nothing to
// start) and the request configuration is kept.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Here the listener runs before initialize returns, while Google Mobile Ads calls it
        // later, once initialization completes.
        listener.onInitializationComplete(InitializationStatus())
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}
