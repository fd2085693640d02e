/*
 * InstanceFactory whose behaviour is chosen by kind. Kind 0 builds a LibraryVersion named by tag,
 * with a version read from the app's Context and picked by switching on the integer held by the
 * payload key. Every other kind treats payload as a ComponentSpec and runs its factory inside a
 * trace section named by tag.
 */
package app.libversion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import components.ComponentContainer;

import com.facebook.appevents.m_2;
import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import components.InstanceFactory;

public final class LibraryVersionFactory implements InstanceFactory {

    /**
     * Only 0 selects the Context-derived version path; every other value selects the traced
     * ComponentSpec path.
     */
    public final int kind;

    public final Object payload;

    public final String tag;

    public LibraryVersionFactory(String s, Object obj, int kind) {
        super();
        this.kind = kind;
        tag = s;
        payload = obj;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The default label comes first, but Java still matches case 0 by value, so only kind 0
        // reaches the lower branch.
        switch (kind) {
            default:
                ComponentSpec spec = (ComponentSpec) payload;
                try {
                    // The finally block ends the trace section whether the inner factory returns
                    // or throws, which keeps the begin and end calls paired.
                    Trace.beginSection(tag);
                    return spec.factory.create(container);
                } finally {
                    Trace.endSection();
                }

            case 0:
                Context context = container.get(Context.class);
                AppInfoKey key = (AppInfoKey) payload;
                // Stays empty when no branch finds a value, such as no recorded installer, a null
                // ApplicationInfo or none of the four device features, so the version handed to
                // LibraryVersion is never null.
                String value = "";
                // Codes 22, 23 and 24 report target SDK, minimum SDK and device type; any other
                // code reports the installing package, passed through FirebaseCommonRegistrar.a.
                switch (((m_2) key).b) {
                    default:
                        // getInstallerPackageName can return null when no installer is recorded;
                        // that case keeps the empty value.
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installer != null)
                            value = FirebaseCommonRegistrar.a(installer);
                        break;
                    case 22:
                        ApplicationInfo applicationinfo = context.getApplicationInfo();
                        if (applicationinfo != null) {
                            value = String.valueOf(applicationinfo.targetSdkVersion);
                            break;
                        }
                        break;

                    case 23:
                        ApplicationInfo applicationinfo1 = context.getApplicationInfo();
                        if (applicationinfo1 != null) {
                            value = String.valueOf(applicationinfo1.minSdkVersion);
                            break;
                        }
                        break;

                    case 24:
                        // Features are tested in a fixed order and the first match wins, so a
                        // device reporting both television and watch gets tv.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }

                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }

                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }

                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }

                        break;
                }
                // The tag doubles as the library name; for code 22 on an app targeting SDK 33 the
                // result is LibraryVersion(tag, "33").
                return new LibraryVersion(tag, value);
        }
    }
}
