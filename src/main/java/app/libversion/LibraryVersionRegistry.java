/*
 * register adds each pair while holding the set's own monitor, the same lock that readers take, so
 * a copy never sees an add half done.
 */
package app.libversion;

import java.util.HashSet;
import java.util.Set;

/** The library versions registered at run time; readers lock {@link #versions} while they copy it. */
public final class LibraryVersionRegistry {
    public final Set<LibraryVersion> versions = new HashSet<>();

    public void register(String libraryName, String version) {
        synchronized (versions) {
            versions.add(new LibraryVersion(libraryName, version));
        }
    }
}
