/*
 * Builds a space-separated name/version string from a set given at construction. describe then
 * appends whatever versions the shared registry holds at call time. Both parts are formatted by
 * joinVersions, and the registry's versions set is wrapped while its own lock is held.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {

    public final String versionString;
    public final LibraryVersionRegistry registry;

    public LibraryVersionSet(Set set, LibraryVersionRegistry registry1) {
        versionString = joinVersions(set);
        registry = registry1;
    }

    /**
     * Writes name/version pairs separated by single spaces, with no trailing space, in the set's
     * iteration order. Entries a/1 and b/2 give "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinVersions(Set set) {
        StringBuilder stringbuilder = new StringBuilder();
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            LibraryVersion library = (LibraryVersion) iterator.next();
            stringbuilder.append(library.libraryName);
            stringbuilder.append('/');
            stringbuilder.append(library.version);
            // hasNext is checked after each entry so the separator goes only between entries.
            if (iterator.hasNext())
                stringbuilder.append(' ');
        }

        return stringbuilder.toString();
    }

    public final String describe() {
        LibraryVersionRegistry libraryversionregistry = registry;
        Set set;
        synchronized (libraryversionregistry.versions) {
            set = Collections.unmodifiableSet(libraryversionregistry.versions);
        }
        // With no registry entries the fixed string is returned alone, so the result never ends in
        // a stray space.
        if (set.isEmpty())
            return versionString;
        StringBuilder stringbuilder = new StringBuilder();
        // A fixed part of a/1 and a registry holding b/2 give "a/1 b/2".
        stringbuilder.append(versionString);
        stringbuilder.append(' ');
        Set set1;
        synchronized (libraryversionregistry.versions) {
            set1 = Collections.unmodifiableSet(libraryversionregistry.versions);
        }
        stringbuilder.append(joinVersions(set1));
        return stringbuilder.toString();
    }
}
