// Stand-in for Google Mobile Ads' InitializationStatus: passed to the initialization listener; no
// mediation adapters are reported.
package com.google.android.gms.ads.initialization;

/**
 * An empty final class here, whereas Google Mobile Ads' InitializationStatus is an interface whose
 * getAdapterStatusMap gives each adapter's status.
 */
public final class InitializationStatus {
}
