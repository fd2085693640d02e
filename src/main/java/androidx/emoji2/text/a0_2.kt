package androidx.emoji2.text

/**
 * Remote-config settings. The no-argument form is the builder; the copy constructor makes the
 * settings from a builder, which the remote config then applies.
 */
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

    /** Sets the minimum fetch interval in seconds; a negative value is rejected. */
    fun a(seconds: Long): a0_2 {
        require(seconds >= 0) { "Minimum interval between fetches has to be a non-negative number. $seconds is an invalid argument" }
        b = seconds
        return this
    }
}
