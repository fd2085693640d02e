// Stand-in for Unity Ads' load-operation state, reduced to its timeout lambda a(): it marks the
// load timed out.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public boolean timedOut;

    public static void a(LoadOperationState state) {
        state.timedOut = true;
    }
}
