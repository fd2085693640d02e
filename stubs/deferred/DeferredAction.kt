// Stand-in for a library task that DispatchRunnable code 24 runs through the static execute(): it
// runs the wrapped action once; later executions do nothing.
package deferred

class DeferredAction(private val action: Runnable) {
    var executed = false
        private set

    companion object {
        @JvmStatic
        fun execute(deferred: DeferredAction) {
            if (deferred.executed) return
            deferred.executed = true
            deferred.action.run()
        }
    }
}
