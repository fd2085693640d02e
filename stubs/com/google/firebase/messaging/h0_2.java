// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest: the intent being
// processed (a) and the task completed when processing ends (b).
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class h0_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public h0_2(Intent intent) {
        this.a = intent;
    }
}
