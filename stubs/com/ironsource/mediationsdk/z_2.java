// Stand-in for ironSource's IronSourceObject (z_2): a() is the instance, b() the native-ad unit,
// which exists only once the SDK is initialised (never here unless a test sets initialized), and
// f.c.a the native placements configured (by name, or the default).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NativeAdPlacement;

import java.util.HashMap;
import java.util.Map;

public final class z_2 {
    private static final z_2 INSTANCE = new z_2();

    public boolean initialized;
    public final Configurations f = new Configurations();
    private final NativeAdUnit nativeAdUnit = new NativeAdUnit();

    public static z_2 a() {
        return INSTANCE;
    }

    public NativeAdUnit b() {
        return initialized ? nativeAdUnit : null;
    }

    public static final class Configurations {
        public final AdUnits c = new AdUnits();
    }

    public static final class AdUnits {
        public NativeAdConfigurations a = new NativeAdConfigurations();
    }

    public static final class NativeAdConfigurations {
        public final Map<String, NativeAdPlacement> placements = new HashMap<>();
        public NativeAdPlacement defaultPlacement;

        /** The placement named so, or null. */
        public NativeAdPlacement a(String name) {
            return placements.get(name);
        }

        /** The default placement, or null. */
        public NativeAdPlacement b() {
            return defaultPlacement;
        }
    }
}
