// Stand-in for the Facebook SDK's WebDialog (internal.s0_2): a plain dialog; its close button cancels it.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class s0_2 extends Dialog {
    public s0_2(Context context) {
        super(context);
    }
}
