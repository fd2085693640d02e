// Stand-in for the ad SDK's posted runnable (com.nlbn.ads.util.q_2): kind picks the branch, and
// target must be the type that branch casts to.
package com.nlbn.ads.util

import ads.AdEvents

class q_2(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 1: the interstitial callback (may be null) moves on to its next screen.
            else -> (target as AdEvents?)?.goToLanguage()
        }
    }
}
