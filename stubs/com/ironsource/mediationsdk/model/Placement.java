// Stand-in for ironSource's Placement, made from a configured placement (null when none is configured).
package com.ironsource.mediationsdk.model;

public final class Placement {
    private final String placementName;

    public Placement(NativeAdPlacement placement) {
        this.placementName = placement == null ? null : placement.name;
    }

    public String getPlacementName() {
        return placementName;
    }
}
