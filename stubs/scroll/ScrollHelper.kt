// Stand-in for a library scroll helper that DispatchRunnable code 5 refreshes; it counts refreshes
// and keeps the last "animate" argument.
package scroll

class ScrollHelper {
    var refreshCount = 0
    var lastAnimate = false

    fun refresh(animate: Boolean) {
        refreshCount++
        lastAnimate = animate
    }
}
