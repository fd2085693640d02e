// Stand-in for a material text-field helper whose icon animation DispatchRunnable code 1 starts;
// it records the last requested animation.
package textfield

class SearchController {
    var iconAnimated = false

    fun animateIcon(animate: Boolean) {
        iconAnimated = animate
    }
}
