// Stand-in for an ironSource ad-view holder (sdk.k.e_2): clicks forward the view's data (b_2) to its
// listener (a), if one is set.
package com.ironsource.sdk.k;

public final class e_2 {
    public Listener a;

    public interface Listener {
        void a(b_2 data);
    }

    public static final class b_2 {
        public final String payload;

        public b_2(String payload) {
            this.payload = payload;
        }
    }
}
