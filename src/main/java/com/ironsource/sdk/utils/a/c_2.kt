/*
 * Produces a Drawable from a string that is either an https URL or a local file path, and reports
 * failures as Result.failure instead of throwing.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import network.DefaultConnectionFactory
import java.io.File

class c_2(
    connectionFactory: a_2 = DefaultConnectionFactory,
) : d_2 {
    val a: a_2 = connectionFactory

    /**
     * Any string not recognised as https, plain http included, is opened as a file. A missing
     * file, a null decode or a thrown Exception becomes a failure.
     */
    override fun a(url: String): Result<Drawable> = try {
        when {
            URLUtil.isHttpsUrl(url) -> b(url)
            else -> File(url).run {
                if (!this.exists()) return Result.failure(Exception("file does not exists"))
                val drawable = Drawable.createFromPath(this.path)
                if (drawable != null) Result.success(drawable)
                else Result.failure(Exception("failed to create a drawable"))
            }
        }
    } catch (ex: Exception) {
        Result.failure(ex)
    }

    fun b(url: String): Result<Drawable> = a.a(url)
        .use { inputStream ->
            Drawable.createFromStream(inputStream, File(url).name)
        }?.run { Result.success(this) } ?: Result.failure(Exception("failed to create a drawable"))
}
