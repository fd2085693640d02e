package com.ironsource.sdk.utils.a

import java.io.InputStream

/** Opens a stream for a URL. */
interface a_2 {
    fun a(url: String): InputStream
}
