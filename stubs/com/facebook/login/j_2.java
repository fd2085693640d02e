// Stand-in for the Facebook SDK's device-login dialog (login.j_2), reduced to its cancel action e(),
// which marks the login cancelled.
package com.facebook.login;

public final class j_2 {
    public boolean cancelled;

    public void e() {
        cancelled = true;
    }
}
