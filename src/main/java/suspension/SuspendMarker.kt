package suspension

/** The value a suspending call returns when it suspended instead of producing its result. */
object SuspendMarker {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
