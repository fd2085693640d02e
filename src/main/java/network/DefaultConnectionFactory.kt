package network

import com.ironsource.sdk.utils.a.a_2
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/** Opens a URL over an HTTP(S) connection; a status other than 2xx is an IOException. */
object DefaultConnectionFactory : a_2 {
    private const val TIMEOUT_MS = 15_000

    override fun a(url: String): InputStream {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        val status = connection.responseCode
        if (status !in 200..299) {
            connection.disconnect()
            throw IOException("HTTP $status for $url")
        }
        return connection.inputStream
    }
}
