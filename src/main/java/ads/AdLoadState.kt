/*
 * The three states an ad load can be in: running, done, or failed.
 */
package ads

enum class AdLoadState {
    LOADING,
    LOADED,
    FAILED
}
