// Stand-in for ironSource's configured native-ad placement: a name.
package com.ironsource.mediationsdk.model;

public final class NativeAdPlacement {
    public final String name;

    public NativeAdPlacement(String name) {
        this.name = name;
    }
}
