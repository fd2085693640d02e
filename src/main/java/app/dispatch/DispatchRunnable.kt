/*
 * Runs one of many unrelated jobs on behalf of other objects, chosen by an integer code, so a
 * single Runnable class can be posted to a handler or executor for all of them. Each
 * DispatchRunnable holds a target and a code that never change; run() picks a branch by the code,
 * casts the target to the type that branch expects and acts on it. The jobs cover side-sheet
 * settling, text field icon and layout refreshes, preference persistence, ad SDK callbacks and
 * loading, and setup of the main and text-art screens. The object that builds an instance must
 * pair each code with a target of the matching type.
 */
package app.dispatch

import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import actions.ClickAction
import ad.BannerConfig
import app.ui.TabStyleListener
import app.ui.TextArtPagerAdapter
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.h0_2
import com.google.firebase.messaging.u_2
import com.google.gson.Gson
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.testSuite.e.b_2
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.ironsource.mediationsdk.z_2
import com.nlbn.ads.util.k_2
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.App
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.MainActivity
import com.velnovo.repeat.message.activities.TextArtActivity
import com.velnovo.repeat.message.model.TextArt
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.util.h_2
import config.RemoteConfig
import deferred.DeferredAction
import helpers.AdPreloader
import app.helper.AdHolderProvider
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.CountDownLatch
import loader.AdLoadRequest
import loader.AdLoadTask
import loader.AdLoaderImpl
import model.ArtPage
import org.json.JSONArray
import org.json.JSONException
import scroll.ScrollHelper
import sessionstate.AdSessionFlags
import sheet.SheetSettler
import state.ToggleState
import com.google.android.material.tabs.TabLayoutMediator
import textfield.DropdownHolder
import textfield.SearchController
import app.util.ViewUtils

/**
 * The pairing of target and code is fixed at construction, so one instance always repeats the same
 * job each time it runs.
 */
class DispatchRunnable(
    val target: Any,
    val code: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A target of the wrong type for its code ends the run with a ClassCastException. Codes
        // outside 0 to 26, negative ones included, fall to the else branch.
        when (code) {
            0 -> {
                val sheet = target as SheetSettler
                // The flag is reset on every run and before the settle check, so it is already
                // false whenever continueSettlingToState is called below.
                sheet.isPosted = false
                val behavior = sheet.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.k
                // When k is present and continueSettling(true) returns true, settling carries on
                // toward targetState. Otherwise, if j is still STATE_SETTLING, x is called with
                // targetState instead.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sheet.continueSettlingToState(sheet.targetState)
                } else if (behavior.j == SideSheetBehavior.STATE_SETTLING) {
                    behavior.x(sheet.targetState)
                }
            }
            1 -> {
                val controller = target as SearchController
                controller.animateIcon(true)
            }
            2 -> {
                val dropdown = target as DropdownHolder
                // The checked end icon and the dirty flag both copy whether the popup is showing
                // at the moment this runs.
                val popupShowing = dropdown.autoCompleteTextView.isPopupShowing
                dropdown.setEndIconChecked(popupShowing)
                dropdown.dropdownPopupDirty = popupShowing
            }
            3 -> {
                val layout = target as TextInputLayout
                // When the layout has no edit text, the safe call skips the request and nothing
                // happens.
                layout.editText?.requestLayout()
            }
            4 -> {
                val toggle = target as ToggleState
                val active = toggle.active
                // This reduces to active && !locked. For example, active=true with locked=true
                // gives false, active=true with locked=false stays true, and active=false always
                // gives false.
                toggle.active = (!active || !toggle.locked) && active
            }
            5 -> {
                val helper = target as ScrollHelper
                helper.refresh(false)
            }
            6 -> {
                val queue = target as u_2
                // Locking on e keeps other code that synchronizes on the same list from changing
                // it while it is being joined and written.
                synchronized(queue.e) {
                    val editor = queue.b.edit()
                    val key = queue.c
                    val builder = StringBuilder()
                    for (item in queue.e) {
                        // Each item is followed by the separator d, including the last one. For
                        // example, items x and y with separator "," give "x,y,".
                        builder.append(item)
                        builder.append(queue.d)
                    }
                    // commit() writes synchronously, so the string is stored before the lock is
                    // released.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            7 -> {
                val request = target as h0_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                // The log comes first, then b is completed with a null result.
                request.b.trySetResult(null)
            }
            8 -> {
                val latch = target as CountDownLatch
                latch.countDown()
            }
            9 -> {
                val ad = target as LevelPlayNativeAd
                // Only the first run passes compareAndSet, so the ad unit lookup, the a(ad) call
                // and the placement choice happen once per ad object.
                if (ad.g.compareAndSet(false, true)) {
                    val adUnit = z_2.a().b()
                    ad.d = adUnit
                    if (adUnit != null) {
                        adUnit.a(ad)
                        val config = z_2.a().f.c.a
                        // Falls back to the default placement when the name is empty or unknown
                        val placement = if (config == null) {
                            null
                        } else {
                            val name = ad.a
                            if (!TextUtils.isEmpty(name)) {
                                config.a(name) ?: config.b()
                            } else {
                                config.b()
                            }
                        }
                        // A missing config still produces a Placement, built from null.
                        ad.b = Placement(placement)
                    }
                }
                // This part runs every time. It reuses the ad unit and placement stored on the
                // first run, or reports an init failure to c when no ad unit was found.
                val adUnit = ad.d
                if (adUnit != null) {
                    adUnit.a(ad.b)
                } else {
                    ad.c?.onAdLoadFailed(ad, ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad"))
                }
            }
            10 -> {
                val wrapper = target as com.ironsource.mediationsdk.testSuite.a_2
                // The views inside c are removed first. The activity from a.get() can be null, in
                // which case the detach from its container is skipped.
                wrapper.c?.removeAllViews()
                val activity = wrapper.a.get()
                if (activity != null) {
                    activity.container?.removeView(wrapper.c)
                }
                // Clearing c makes a later run of this branch do nothing to the views.
                wrapper.c = null
            }
            11 -> {
                val suite = target as b_2
                suite.f = true
            }
            12 -> {
                val listener = target as com.ironsource.mediationsdk.testSuite.c.a_2
                listener.onUIReady()
            }
            13 -> {
                val listener = target as b_2.b
                listener.onUIReady()
            }
            14 -> {
                val app = target as App
                var json: String? = null
                try {
                    val stream = app.assets.open("package_apps.json")
                    // The buffer size comes from available(), and the whole asset is read in one
                    // read call.
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    stream.close()
                    json = String(bytes, Charsets.UTF_8)
                } catch (e: IOException) {
                    // When the asset can't be read, json stays null and isListedApp is left as it
                    // was.
                    e.printStackTrace()
                }
                val packageName = app.applicationContext.packageName
                // Flags the app when its package is listed in the bundled asset
                if (json != null) {
                    try {
                        val array = JSONArray(json)
                        for (i in 0 until array.length()) {
                            if (array.getString(i) == packageName) {
                                k_2.isListedApp = true
                                // The first match sets the flag and ends run at once.
                                return
                            }
                        }
                        // When no entry matches, including an empty array, the method returns and
                        // the flag is not changed.
                        return
                    } catch (e: JSONException) {
                        // Only malformed JSON clears the flag explicitly.
                        k_2.isListedApp = false
                    }
                }
            }
            15 -> {
                val activity = target as MainActivity
                val remoteConfig = RemoteConfig.getInstance()
                // With the collapse switch on, a collapsible banner (type 4) is loaded only if
                // is_load_banner_collapse is also true and ads may be shown; otherwise the ad area
                // is hidden. With the switch off, the standard banner (type 2) is loaded when ads
                // may be shown. For example, switch on and load flag off hides the area even when
                // canShowAds() is true.
                if (AdHolderProvider.getPrefs(activity).preferences.getBoolean("switch_bannerCollapse_bannerDefaulse", false)) {
                    if (AdHolderProvider.getPrefs(activity).preferences.getBoolean("is_load_banner_collapse", false) &&
                        m_2.f().canShowAds()
                    ) {
                        val config = BannerConfig()
                        config.adUnitId = activity.getString(R.string.banner_collapse)
                        config.type = 4
                        // The remote long is narrowed with toInt(), so a value above Int.MAX_VALUE
                        // would wrap.
                        config.fetchInterval = remoteConfig.getLong("cb_fetch_interval").toInt()
                        config.reloadInterval = remoteConfig.getLong("cb_fetch_interval").toInt()
                        m_2.f().loadBanner(
                            activity,
                            activity.findViewById<ViewGroup>(R.id.banner_container),
                            activity.findViewById<ViewGroup>(R.id.fl_shimemr),
                            config
                        )
                    } else {
                        ViewUtils.hide(activity.binding.layoutAds)
                    }
                } else if (m_2.f().canShowAds()) {
                    val config = BannerConfig()
                    config.adUnitId = activity.getString(R.string.banner_all)
                    config.type = 2
                    m_2.f().loadBanner(
                        activity,
                        activity.findViewById<ViewGroup>(R.id.banner_container),
                        activity.findViewById<ViewGroup>(R.id.fl_shimemr),
                        config
                    )
                } else {
                    ViewUtils.hide(activity.binding.layoutAds)
                }
                // The three preloads run on every path, including the paths that hid the banner
                // area.
                AdPreloader.preloadInterstitial(activity)
                AdPreloader.preloadNative(activity)
                AdPreloader.preloadAppOpen(activity)
            }
            16 -> {
                val activity = target as TextArtActivity
                val stream = activity.resources.openRawResource(R.raw.text_art)
                val reader = InputStreamReader(stream)
                val gson = Gson()
                // The parsed array is appended to whatever textArts already holds.
                activity.textArts.addAll(reader.use { gson.fromJson(it, Array<TextArt>::class.java) })
                val arts = activity.textArts
                val size = arts.size
                // Each text art becomes one page, added to artPages in the same order.
                for (i in 0 until size) {
                    val page = ArtPage()
                    val items = page.items
                    if (AdHolderProvider.getPrefs(activity).preferences.getBoolean("is_load_native_art", false)) {
                        items.clear()
                        items.addAll(arts[i].content)
                        // Empty slots are where native ads go
                        val count = items.size
                        // count is taken before any insertion, so the thresholds use the original
                        // length. With 12 items, nulls go in at 1, then at 4, then at 11, leaving
                        // 15 entries; with 3 items only the null at 1 is added.
                        if (count > 1) {
                            items.add(1, null)
                        }
                        if (count > 4) {
                            items.add(4, null)
                        }
                        if (count > 10) {
                            items.add(11, null)
                        }
                    } else {
                        items.clear()
                        items.addAll(arts[i].content)
                    }
                    activity.artPages.add(page)
                }
                // The pager gets its adapter before TabLayoutMediator attaches, and the tabs are
                // built from that adapter.
                val adapter = TextArtPagerAdapter(activity, activity.artPages)
                activity.binding.viewPager.adapter = adapter
                TabLayoutMediator(activity.binding.tabLayout, activity.binding.viewPager, DispatchListener(activity, 3)).attach()
                activity.binding.tabLayout.addOnTabSelectedListener(TabStyleListener())
                // The first tab's title is marked selected and bold here. Each null check skips
                // this styling if the tab, its custom view or the tab_title view is missing.
                val firstTab = activity.binding.tabLayout.getTabAt(0)
                if (firstTab != null) {
                    val customView = firstTab.customView
                    if (customView != null) {
                        val title = customView.findViewById<TextView>(R.id.tab_title)
                        if (title != null) {
                            title.isSelected = true
                            title.setTypeface(null, Typeface.BOLD)
                        }
                    }
                }
                val imgBack = activity.binding.imgBack
                ViewUtils.setOnClick(imgBack, ClickAction(activity, 3))
                // The ad area on this screen is hidden on every run, whatever the native-ad
                // preference says.
                ViewUtils.hide(activity.binding.layoutAds)
            }
            // Codes 17 to 25 each pass the target to one call on its own type, either a static
            // helper or a listener method, and do nothing else.
            17 -> {
                val listener = target as IUnityAdsTokenListener
                UnityAdsImplementation.a(listener)
            }
            18 -> {
                val manager = target as BiddingBaseManager
                BiddingBaseManager.a(manager)
            }
            19 -> {
                val state = target as LoadOperationState
                LoadOperationState.a(state)
            }
            20 -> {
                val state = target as ShowOperationState
                ShowOperationState.c(state)
            }
            21 -> {
                val view = target as BannerView
                BannerView.a(view)
            }
            22 -> {
                val container = target as ScarBannerContainer
                ScarBannerContainer.a(container)
            }
            23 -> {
                val listener = target as IUnityAdsInitializationListener
                listener.onInitializationComplete()
            }
            24 -> {
                val action = target as DeferredAction
                DeferredAction.execute(action)
            }
            25 -> {
                val util = target as h_2
                h_2.a(util)
            }
            26 -> {
                val loader = target as AdLoaderImpl
                val session = loader.session
                if (session != null) {
                    val flags = session.state as AdSessionFlags
                    // finish() is called only while the session is neither finished nor cancelled,
                    // so a session is not ended twice from here.
                    if (!flags.finished && !flags.cancelled) {
                        session.finish()
                    }
                }
                // pending is cleared even when there was no session.
                loader.pending = null
            }
            else -> {
                // The loader's callback is cast to AdLoaderImpl, so a callback of any other type
                // throws. A new AdLoadRequest with code 13 is then queued on it.
                val task = target as AdLoadTask
                val loader = task.loader
                val callback = loader.callback
                val request = AdLoadRequest(loader, 13)
                (callback as AdLoaderImpl).enqueue(request)
            }
        }
    }
}
