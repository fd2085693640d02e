/*
 * Opens a fresh stream per URL string; the caller must close it.
 */
package network

import com.ironsource.sdk.utils.a.a_2
import java.io.InputStream
import java.net.URL

/** Opens the stream of a URL. */
object DefaultConnectionFactory : a_2 {
    override fun a(url: String): InputStream = URL(url).openStream()
}
