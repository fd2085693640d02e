// Stand-in for an ironSource test-suite listener told when its UI is ready.
package com.ironsource.mediationsdk.testSuite.c;

public interface a_2 {
    void onUIReady();
}
