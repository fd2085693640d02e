// Stand-in for ironSource's connection factory interface (com.ironsource.sdk.utils.a.a_2): opens a
// stream for a URL.
package com.ironsource.sdk.utils.a

import java.io.InputStream

interface a_2 {
    fun a(url: String): InputStream
}
