package app.coroutine

/** Marks a dispatcher that runs blocks in place, so it never needs to dispatch. */
interface InlineDispatcher
