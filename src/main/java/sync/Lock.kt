package sync

import java.util.concurrent.locks.ReentrantLock

/** A reentrant lock with a number telling the app's locks apart. */
class Lock(val id: Int) : ReentrantLock()
