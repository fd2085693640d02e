// Stand-in for the remote config's settings and their builder (R8 merged them into this name): the
// no-argument form is the builder; the copy constructor makes the settings from a builder, which
// config.RemoteConfig then applies.
package androidx.emoji2.text

class a0_2 {
    /** Fetch timeout, in seconds. */
    @JvmField
    var a: Long = 60L

    /** Minimum time between two fetches, in seconds. */
    @JvmField
    var b: Long = 43200L

    constructor()

    constructor(builder: a0_2) {
        a = builder.a
        b = builder.b
    }

    /** Sets the minimum fetch interval in seconds. */
    fun a(seconds: Long): a0_2 {
        b = seconds
        return this
    }
}
