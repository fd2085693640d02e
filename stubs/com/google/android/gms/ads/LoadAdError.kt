// Stand-in for Google Mobile Ads' LoadAdError: the failure reported when an ad does not load.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    /**
     * Google Mobile Ads defines this no-fill code on AdRequest, as AdRequest.ERROR_CODE_NO_FILL,
     * not on LoadAdError.
     */
    companion object {
        /** The SDK's code for "the request succeeded but no ad was returned". */
        const val ERROR_CODE_NO_FILL = 3
    }
}
