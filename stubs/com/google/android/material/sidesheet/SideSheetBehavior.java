// Stand-in for material's SideSheetBehavior (material 1.4.0, which the app builds with, has none),
// reduced to what its settling runnable (DispatchRunnable code 0) reads: the drag helper (k), the
// state (j; 2 = settling) and the state setter (x).
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The drag helper moving the sheet; null until the sheet is laid out. */
    public ViewDragHelper k;
    /** The current state. */
    public int j = STATE_HIDDEN;

    /** Sets the current state. */
    public void x(int state) {
        j = state;
    }
}
