// Stand-in for Google Mobile Ads' InterstitialAd: the type of a loaded interstitial (none is ever
// loaded here).
package com.google.android.gms.ads.interstitial

abstract class InterstitialAd
