// Stand-ins for the ad SDK's ad-loader internals that DispatchRunnable code 26 and its last branch
// reach: a loader with its current session, its pending request and its queue of requests; a load
// task bound to a loader; and a queued request. No ad is ever loaded: requests are only queued.
package loader

import sessionstate.AdSessionFlags

class AdSession {
    val state: Any = AdSessionFlags()

    fun finish() {
        (state as AdSessionFlags).finished = true
    }
}

class AdLoaderImpl {
    var session: AdSession? = null
    var pending: AdLoadRequest? = null
    /** The loader that is told about this loader's requests. */
    var callback: Any? = this
    val queue = ArrayList<AdLoadRequest>()

    fun enqueue(request: AdLoadRequest) {
        queue.add(request)
    }
}

class AdLoadTask(val loader: AdLoaderImpl)

class AdLoadRequest(val loader: AdLoaderImpl, val kind: Int)
