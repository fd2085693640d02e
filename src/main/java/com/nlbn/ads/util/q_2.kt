package com.nlbn.ads.util

import ads.AdEvents

/**
 * Posted runnable. kind picks the branch, and target must be the type that branch casts to.
 */
class q_2(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 1: the interstitial callback (may be null) moves on to its next screen.
            else -> (target as AdEvents?)?.goToLanguage()
        }
    }
}
