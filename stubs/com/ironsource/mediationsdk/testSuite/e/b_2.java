// Stand-in for an ironSource test-suite controller: f marks it ready; b is its UI-ready listener.
package com.ironsource.mediationsdk.testSuite.e;

public final class b_2 {
    public boolean f;

    public interface b {
        void onUIReady();
    }
}
