/*
 * Uses the identity hash, so an overridden hashCode never changes the printed address.
 */
package app.coroutine

/** Short identity addresses for toString output. */
object AddressFormat {
    fun hex(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
