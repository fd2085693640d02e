// Stand-in for Unity Ads' show-operation state, reduced to its timeout lambda c(): it marks the show
// timed out.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public boolean timedOut;

    public static void c(ShowOperationState state) {
        state.timedOut = true;
    }
}
