package core

/** Thrown when no branch of a `when` matches: Kotlin's own exception for it. */
typealias UnmatchedBranchException = NoWhenBranchMatchedException
