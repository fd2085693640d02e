// Stand-in for an SDK-merged lambda class (appevents.m_2) that here is the key of a library-version
// component: b names which app value is read (22 target SDK, 23 min SDK, 24 device type, other:
// installer package; see app.libversion.LibraryVersionFactory).
package com.facebook.appevents;

import app.libversion.AppInfoKey;

public final class m_2 implements AppInfoKey {
    public final int b;

    public m_2(int b) {
        this.b = b;
    }
}
