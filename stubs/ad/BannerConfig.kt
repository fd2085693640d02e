// Stand-in for the ad SDK's banner settings: unit id, banner type (2 normal, 4 collapsible) and the
// fetch and reload intervals.
package ad

class BannerConfig {
    var adUnitId: String = ""
    var type: Int = 0
    var fetchInterval: Int = 0
    var reloadInterval: Int = 0
}
