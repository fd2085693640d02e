// Stand-in for ironSource's drawable loader interface (com.ironsource.sdk.utils.a.d_2): loads a
// drawable from a URL or a file path; failures come back as a failed Result.
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable

interface d_2 {
    fun a(url: String): Result<Drawable>
}
