/*
 * Immutable pair of a library name and its version string. Both are required to be non-null, and
 * equality is by value, so equal pairs count as one element in a set.
 */
package app.libversion;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both arguments are null the exception names
        // libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null)
                throw new NullPointerException("Null version");
            else {
                this.version = version;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof LibraryVersion) {
            LibraryVersion libraryversion = (LibraryVersion) o;
            // Both fields are compared with equals, so two instances built from equal strings are
            // equal even when they are different objects.
            return libraryName.equals(libraryversion.libraryName) && version.equals(libraryversion.version);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with a fixed constant and multiplier and then XORs in the version
        // hash, so objects that are equal here also share a hash.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }


}
