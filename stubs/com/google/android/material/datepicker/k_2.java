// Stand-in for one of material's date-picker internals that a click listener (DispatchClickListener
// kind 4) calls; b() counts the call.
package com.google.android.material.datepicker;

public final class k_2 {
    public int calls;

    public void b() {
        calls++;
    }
}
