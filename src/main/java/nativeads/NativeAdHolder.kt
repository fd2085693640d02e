/*
 * Plain holder of ad state with no logic: one nullable NativeAd field and LiveData slots for each
 * placement.
 */
package nativeads

import ads.AdLoadState
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd

/** The native ads shared between screens: one slot per placement, observed by the screens. */
class NativeAdHolder {
    /** The preloaded "all" native ad that the tool screens show. */
    var nativeAd: NativeAd? = null
    /** State of the current screen's native ad request. */
    val loadState = MutableLiveData<AdLoadState>()
    /**
     * Each slot starts unset, so observers get nothing until a value, possibly null, is set.
     */
    val nativeHome = MutableLiveData<NativeAd?>()
    val nativeIntro2 = MutableLiveData<NativeAd?>()
    val nativeIntro3 = MutableLiveData<NativeAd?>()
    val nativeIntro4 = MutableLiveData<NativeAd?>()
    val nativeIntroAd = MutableLiveData<NativeAd?>()
    val nativeLanguageAd = MutableLiveData<NativeAd?>()
    val languageSelectNative = MutableLiveData<NativeAd?>()
}
