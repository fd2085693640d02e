// Stand-in for Unity Ads' bidding manager, reduced to its lambda a(): it marks the token fetch done.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public boolean tokenFetchDone;

    public static void a(BiddingBaseManager manager) {
        manager.tokenFetchDone = true;
    }
}
