/*
 * A single Function1 drives the home screen's ad slot and drawer menu, and the kind fixed at
 * construction decides its role. For kind 0 the argument is a loaded NativeAd, which is placed in
 * the home ad frame, or null, which falls back to the activity's own home ad display. For every
 * other kind the argument is the clicked View, and handleClick maps the kind to a drawer action.
 * These actions open the drawer, navigate through a MainNavAction, change the language, share the
 * app, rate it or open the policy page. Kinds 2 to 7 build a MainNavAction and hand it to an
 * interstitial step or run it directly.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.ads.AdCallback
import app.ads.AdState
import com.velnovo.repeat.message.AppOpenManager2
import app.util.ViewUtils
import app.prefs.Prefs
import app.util.getLanguages
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.LanguageActivity
import com.velnovo.repeat.message.activities.MainActivity

// Kind 0 receives the loaded home native ad; every other kind handles a drawer menu click.
class MainMenuCallback(val kind: Int, val activity: MainActivity) : Function1<Any?, Unit> {
    /**
     * The argument's type depends on kind, so the caller must pair kind 0 with a NativeAd and
     * other kinds with a View, or the cast throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        if (kind != 0) {
            val view = arg as View?
            handleClick(view)
            // The early return keeps click kinds away from the ad placement code below.
            return
        }
        val nativeAd = arg as NativeAd?

        if (nativeAd != null) {
            val adView: NativeAdView
            // The full-size layout is chosen when m_2.f().m() returns true.
            if (m_2.f().m()) {
                adView = LayoutInflater.from(activity).inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
            } else {
                adView = LayoutInflater.from(activity).inflate(R.layout.ads_native_new, null) as NativeAdView
            }
            val binding = activity.binding
            // Emptying frAds before adding keeps a single ad view in the frame if this runs more
            // than once.
            binding.contentMainNew.frAds.removeAllViews()
            binding.contentMainNew.frAds.addView(adView)
            m_2.f().r(nativeAd, adView)
        } else {
            activity.showNativeHomeAd()
        }
    }

    fun handleClick(view: View?) {
        when (kind) {
            1 -> {
                // When force_rated is stored as true, the rating entry is hidden before the drawer
                // opens.
                if (Prefs.get(false, "force_rated")) {
                    ViewUtils.hide(activity.navLayoutBinding.ratingView)
                }
                // The language label is refreshed from the stored code, defaulting to en, each
                // time the drawer is opened.
                val langs = getLanguages()
                val prefCode = Prefs.get("en", "language")
                val language = langs.firstOrNull { it.code == prefCode }
                // Falls back to English when the stored code matches no entry in
                // getLanguages().
                val name = language?.name ?: "English"
                activity.navLayoutBinding.languageText.text = name
                // The banner is hidden before the drawer opens from the start edge.
                activity.binding.bannerContainer.visibility = View.GONE
                val drawerLayout = activity.binding.drawerLayout
                drawerLayout.openDrawer(Gravity.START)
            }

            2 -> {
                // Kinds 2, 4, 5 and 6 pass navigation targets 0, 2, 3 and 4 to
                // ActivityHelper.showInterstitialThen.
                ActivityHelper.showInterstitialThen(activity, MainNavAction(0, activity))
            }
            3 -> {
                val navAction = MainNavAction(1, activity)
                val ad = AdState.shuffleInterstitial
                // The shuffle ad is shown only if the network is up, an ad is cached,
                // is_load_inter_shuffle is true and at least interval() seconds have passed since
                // lastShownTime. For example, with interval() 30 and the last ad 20000 ms ago,
                // 20000 < 30000, so the ad is skipped.
                if (ViewUtils.isNetworkAvailable(activity) && ad != null && AdHolderProvider.getPrefs(activity).preferences.getBoolean("is_load_inter_shuffle",false)
                    && (System.currentTimeMillis() - AdState.lastShownTime) >= (AdHolderProvider.getPrefs(activity).interval() * 1000L)
                ) {
                    // navAction and the code 6 are passed on to AdCallback.
                    m_2.f().s(activity, ad, AdCallback(activity, navAction, 6))
                } else {
                    // A skipped ad is recorded before navigating directly.
                    ActivityHelper.recordAdSkipped(activity)
                    navAction.invoke()
                }
            }
            4 -> {
                ActivityHelper.showInterstitialThen(activity, MainNavAction(2, activity))
            }
            5 -> {
                ActivityHelper.showInterstitialThen(activity, MainNavAction(3, activity))
            }
            6 -> {
                ActivityHelper.showInterstitialThen(activity, MainNavAction(4, activity))
            }
            7 -> {
                val navAction = MainNavAction(5, activity)
                // Kind 7 uses the same gate as kind 3, but with the emoji interstitial, the
                // is_load_inter_emoji flag, AdCallback code 2 and its own skip record.
                val ad = AdState.emojiInterstitial
                if (ViewUtils.isNetworkAvailable(activity) && ad != null && AdHolderProvider.getPrefs(activity).preferences.getBoolean("is_load_inter_emoji",false)
                    && (System.currentTimeMillis() - AdState.lastShownTime) >= (AdHolderProvider.getPrefs(activity).interval() * 1000L)
                ) {
                    m_2.f().s(activity, ad, AdCallback(activity, navAction, 2))
                } else {
                    ActivityHelper.recordEmojiAdSkipped(activity)
                    navAction.invoke()
                }
            }
            8 -> {
                activity.startActivity(Intent(activity, LanguageActivity::class.java))
                activity.binding.drawerLayout.closeDrawers()
            }
            9 -> {
                // MainActivity is registered as excluded with AppOpenManager2 before handing off
                // to the share chooser, and bannerPending is set.
                AppOpenManager2.instance.addExcludedActivity(MainActivity::class.java)
                activity.bannerPending = true
                // The share text is the app name, a newline, then a store link built from this
                // package name, and the subject is the app name.
                val text = activity.getString(R.string.app_name) + "\n" +
                        "https://play.google.com/store/apps/details?id=" + activity.packageName
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name))
                intent.putExtra("android.intent.extra.TEXT", text)
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.choose_one)))
                activity.binding.drawerLayout.closeDrawers()
                activity.binding.bannerContainer.visibility = View.GONE
            }
            10 -> {
                // Passes false to showRateDialog, then closes the drawer.
                activity.showRateDialog(false)
                activity.binding.drawerLayout.closeDrawers()
            }
            11 -> {
                // As with sharing, MainActivity is registered as excluded before the policy page
                // opens through ACTION_VIEW.
                AppOpenManager2.instance.addExcludedActivity(MainActivity::class.java)
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/policy")))
                activity.binding.drawerLayout.closeDrawers()
            }
            else -> {
                // Any unlisted kind only closes the drawer.
                activity.binding.drawerLayout.closeDrawers()
            }
        }
    }
}
