// Stand-in for the ad SDK's banner ad: the type of a loaded banner (none is ever loaded here).
package banner

class BannerAd
