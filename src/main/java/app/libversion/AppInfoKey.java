package app.libversion;

/** Names which value of the app's context a library version is read from (see LibraryVersionFactory). */
public interface AppInfoKey {
}
