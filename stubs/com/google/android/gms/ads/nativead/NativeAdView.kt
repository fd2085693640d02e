// Stand-in for Google Mobile Ads' NativeAdView: the FrameLayout a native ad is shown in (inflatable
// from layouts); it keeps the ad bound to it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView : FrameLayout {
    /** The ad bound to this view (Java: setNativeAd). */
    var nativeAd: NativeAd? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
