/*
 * Both outcomes empty the frame first, so it holds at most one ad view and a failure also removes
 * an earlier ad.
 */
package common

import adcallback.NativeAdCallback
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.MainActivity

/** Native ad of the exit dialog: shown in [frame] when it loads, the frame removed when it fails. */
class ExitNativeAdCallback(val activity: MainActivity, val frame: FrameLayout) : NativeAdCallback() {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // m_2.f().m() picks the full-size or normal layout; both must have a NativeAdView root or
        // the cast throws.
        val adView = LayoutInflater.from(activity).inflate(
            if (m_2.f().m()) R.layout.ads_native_full_ads else R.layout.ads_native, null
        ) as NativeAdView
        frame.removeAllViews()
        frame.addView(adView)
        frame.visibility = View.VISIBLE
        // The ad is bound only after its view is in the frame.
        m_2.f().r(nativeAd, adView)
    }

    override fun onAdFailedToLoad() {
        frame.removeAllViews()
        frame.visibility = View.GONE
    }
}
