// Stand-in for the ad SDK's session state that DispatchRunnable code 26 reads: whether the session
// has finished or was cancelled.
package sessionstate

class AdSessionFlags {
    var finished = false
    var cancelled = false
}
