// Stand-in for the ad SDK's ad manager (AdsManager, com.nlbn.ads.util.k_2): loads no ads. A native
// load reports no fill through the callback's onAdFailedToLoad() at once, a banner load hides the
// banner views, and showing an interstitial runs the callback's next action at once.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ad.BannerConfig;
import adcallback.NativeAdCallback;
import ads.AdEvents;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class k_2 {
    /** Set when the app's package is on the bundled list of apps. */
    public static boolean isListedApp;

    /** The application context, assigned by the app at start. */
    public Context g;
    /** The loading dialog shown before a full-screen ad; none is shown here. */
    public Dialog c;
    /** The splash interstitial; none is ever loaded here. */
    public InterstitialAd h;

    /** Whether the splash interstitial is enabled (k). */
    public boolean splashInterstitialEnabled = false;
    /** Whether native ads use the full-size layouts (m). */
    public boolean fullNativeLayout = false;
    /** Whether ads may be requested at all (canShowAds). */
    public boolean adsAllowed = true;

    public boolean k() {
        return splashInterstitialEnabled;
    }

    public boolean m() {
        return fullNativeLayout;
    }

    public boolean canShowAds() {
        return adsAllowed;
    }

    /** Loads a native ad for one unit id: there is no fill, so the callback's failure is reported. */
    public void p(Activity activity, NativeAdCallback callback, String adUnitId) {
        callback.onAdFailedToLoad();
    }

    /** Loads a native ad trying each unit id in turn: none fills, so one failure is reported. */
    public void q(Activity activity, List<String> adUnitIds, NativeAdCallback callback) {
        callback.onAdFailedToLoad();
    }

    /** Binds a native ad to its view. */
    public void r(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /** Shows an interstitial: nothing is shown, so the callback's next action runs at once. */
    public void s(Activity activity, InterstitialAd interstitialAd, AdEvents callback) {
        callback.goToLanguage();
    }

    /** Loads a banner into container: there is no fill, so the banner and its placeholder are hidden. */
    public void loadBanner(Activity activity, ViewGroup container, ViewGroup shimmer, BannerConfig config) {
        container.setVisibility(View.GONE);
        shimmer.setVisibility(View.GONE);
    }
}
