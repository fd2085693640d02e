/*
 * Receives interstitial ads through AdEvents callbacks and stores each one in the static AdState
 * field chosen by kind, where other code can read it. Kinds 1 to 7 each map to one field; any
 * other kind stores nothing.
 */
package app.ui;

import ads.AdEvents;

import app.ads.AdState;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdCallback extends AdEvents
{
    public final int kind;

    public AdCallback(int kind)
    {
        super();
        this.kind = kind;
    }

    @Override
    public final void setAd(InterstitialAd ad) {
        // Each kind owns one field, so a second ad for the same kind replaces the earlier one.
        switch (kind) {
            case 1:
                AdState.kindOneAd = ad;
                break;
            case 2:
                AdState.emojiInterstitial = ad;
                break;
            case 3:
                AdState.fontInterstitial = ad;
                break;
            case 4:
                AdState.introInterstitial = ad;
                break;
            case 5:
                AdState.kindFiveAd = ad;
                break;
            case 6:
                AdState.shuffleInterstitial = ad;
                break;
            case 7:
                AdState.kindSevenAd = ad;
                break;


        }
    }

    @Override
    public final void clearAd() {
        // Only kind 5 clears its field; for every other kind this does nothing and the stored ad
        // stays in place.
        switch (kind) {
            case 5:
                AdState.kindFiveAd = null;
                break;
        }
    }
}
