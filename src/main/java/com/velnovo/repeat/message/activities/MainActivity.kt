/*
 * Runs the home screen of a text-tool app. setupViews wires the drawer header, the feature tiles
 * and their click handlers, and starts native ad loads based on flags stored in preferences.
 * onBackPressed picks one of three outcomes: a rating prompt, an exit dialog with an optional
 * native ad, or finishing directly. Successive back presses are linked through the
 * "finish_app_count" value in Prefs. onResume shows the banner container once bannerPending has
 * been set.
 */
package com.velnovo.repeat.message.activities

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts

import dialog.RateDialog
import app.dispatch.DispatchListener
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.R

import com.google.android.play.core.review.ReviewManager

import app.ui.BaseBindingActivity
import app.ui.MainDismissListener
import app.ui.MainAdCallback
import app.ui.MainFinishAction
import app.ui.AdCallback
import app.ui.MainFinishIfAction
import ui.MainRateAction
import app.ui.MainMenuCallback
import app.ui.FunctionObserver

import com.velnovo.repeat.message.databinding.MainBinding
import com.velnovo.repeat.message.databinding.NavLayoutBinding

import app.helper.AdHolderProvider

import ads.AdLoadState
import common.ExitNativeAdCallback
import common.DialogDismissClick

import com.google.android.play.core.review.ReviewInfo

import app.datastore.DispatchLambda

import drawer.RatingCallback
import com.velnovo.repeat.message.AppOpenManager2
import app.prefs.Prefs
import app.dispatch.DispatchRunnable
import app.util.ViewUtils

class MainActivity : BaseBindingActivity<MainBinding>() {

    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null
    /**
     * Holds the dialog most recently built by showRateDialog; each call replaces it.
     */
    var rateDialog: RateDialog? = null
    lateinit var navLayoutBinding: NavLayoutBinding

    companion object {
        const val ZERO = 0
    }

    /**
     * Read and cleared in onResume; while true, the next resume makes the banner container
     * visible.
     */
    var bannerPending = false
    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed; results go to DispatchListener with selector 1.
     */
    @JvmField val screenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DispatchListener(this, 1))

    override fun onBackPressed() {
        // The stored count plus one, e.g. a stored 0 gives 1. That is odd, so the rate dialog
        // shows and 1 is saved. The next press gives 2, which is even, so it falls through to the
        // later branches.
        val finishCount = Prefs.get(0, "finish_app_count") + 1
        val forceRated = Prefs.get(false, "force_rated")

        if (!forceRated && finishCount % 2 == 1) {
            // Prefs is written only on this branch; the exit branch hands finishCount to
            // MainFinishAction instead.
            Prefs.put(finishCount, "finish_app_count")
            showRateDialog(true)
        } else if (m_2.f().m()) {
            val finishAction = MainFinishAction(finishCount, this)
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so a back press or an outside tap leaves it open; only the No and
            // Yes buttons act.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_exit)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // These non-null assertions require dialog_exit to contain all three ids, or this
            // throws.
            val btnNo = dialog.findViewById<TextView>(R.id.txtNo)!!
            val btnYes = dialog.findViewById<TextView>(R.id.txtYes)!!
            val frAds = dialog.findViewById<FrameLayout>(R.id.fr_ads)!!

            // Without the "is_load_native_exit" flag the ad slot is hidden, so the dialog reserves
            // no space for it.
            if (AdHolderProvider.getPrefs(this).preferences.getBoolean("is_load_native_exit", false)) {
                m_2.f()
                    .p(this, ExitNativeAdCallback(this, frAds), getString(R.string.native_exit))
            } else {
                frAds.visibility = View.GONE
            }
            ViewUtils.setOnClick(btnNo, DialogDismissClick(dialog, ZERO))
            ViewUtils.setOnClick(btnYes, DispatchLambda(finishAction, 5))
            dialog.show()
        } else {
            finish()
        }
    }

    /**
     * Builds a new RateDialog on every call. appFinishDialog goes to both actions and is true when
     * called from onBackPressed.
     */
    fun showRateDialog(appFinishDialog: Boolean) {
        rateDialog = RateDialog(
            this,
            MainFinishIfAction(
                appFinishDialog,
                this),
            MainRateAction(
                this,
                appFinishDialog))
        rateDialog?.setOnDismissListener(MainDismissListener())
        rateDialog!!.let {
            if (!it.isShowing) it.show()
        }
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager2.instance.removeExcludedActivity(MainActivity::class.java)
        if (bannerPending) {
            bannerPending = false
            binding.bannerContainer.setVisibility(View.VISIBLE)
        }
        m_2.e().h(AdCallback(0))

    }

    override fun createBinding(): MainBinding {
        return MainBinding.inflate(
            layoutInflater
        )
    }

    override fun setupViews() {


        // The home native ad is observed only when v_2.f(this).c() is true and the
        // "is_load_native_home" flag is set. The observer is tied to this activity as lifecycle
        // owner.
        if (v_2.f(this).c() && AdHolderProvider
                .getPrefs(this).preferences.getBoolean("is_load_native_home", false)
        ) {
            AdHolderProvider.getNativeAdHolder()
                ?.let { holder -> holder.nativeHome.observe(this, FunctionObserver(4, MainMenuCallback(0, this))) }
        } else {
            ViewUtils.hide(binding.contentMainNew.frAds)
        }
        // Runs on both branches above.
        loadNativeAllAd()
        // Binding of the navigation drawer's header view
        navLayoutBinding = NavLayoutBinding.bind(binding.navigationView.getHeaderView(
            ZERO))


        val consentHelper = v_2.f(this)
        // b is reset only when both d() and e() return false.
        if (!consentHelper.d() && !consentHelper.e()) {
            consentHelper.b?.reset()
        }
        consentHelper
            .g(
                this,
                DispatchRunnable(
                    this,
                    15
                )
            )

        binding.drawerLayout.addDrawerListener(RatingCallback(this))
        val content = binding.contentMainNew
        // Each tile and header button gets MainMenuCallback with its own integer: 1 to 7 for
        // content views and 8 to 12 for the header. The handlers differ only in that argument.
        ViewUtils.setOnClick(content.btnMenu, MainMenuCallback(1, this))
        ViewUtils.setOnClick(content.frRepeater, MainMenuCallback(2, this))
        ViewUtils.setOnClick(content.frShuffleText, MainMenuCallback(3, this))
        ViewUtils.setOnClick(content.frStylizeText, MainMenuCallback(4, this))
        ViewUtils.setOnClick(content.frDirectMsg, MainMenuCallback(5, this))
        ViewUtils.setOnClick(content.frTextArt, MainMenuCallback(6, this))
        ViewUtils.setOnClick(content.frTextToEmoji, MainMenuCallback(7, this))
        NavLayoutBinding.bind(binding.navigationView.getHeaderView(0)).also {
            if (it != null) {
                ViewUtils.setOnClick(it.btnLanguage, MainMenuCallback(8, this))
                ViewUtils.setOnClick(it.btnShare, MainMenuCallback(9, this))
                ViewUtils.setOnClick(it.btnRate, MainMenuCallback(10, this))
                ViewUtils.setOnClick(it.btnPrivacy, MainMenuCallback(11, this))
                ViewUtils.setOnClick(it.ivBack, MainMenuCallback(12, this))
            }
        }
    }


    /**
     * Requires a network, the home-ad flag and m_2.f().m(); on failure frAds is cleared but its
     * visibility is left unchanged.
     */
    fun showNativeHomeAd() {
        if (ViewUtils.isNetworkAvailable(this) && AdHolderProvider
                .getPrefs(this).preferences.getBoolean("is_load_native_home", false) && m_2.f().m()
        ) {
            binding.contentMainNew.frAds.setVisibility(View.VISIBLE)
            val shimmerView = LayoutInflater.from(this)
                .inflate(R.layout.ads_native_shimmer_new, null)
            // Clearing before adding keeps repeated calls from stacking shimmer placeholders in
            // the slot.
            binding.contentMainNew.frAds.removeAllViews()
            binding.contentMainNew.frAds.addView(shimmerView)


            // Selector 0 on MainAdCallback, while loadNativeAllAd uses 1 for the shared ad.
            m_2.f().p(this, MainAdCallback(0, this),
                getString(R.string.native_home))
        } else {
            binding.contentMainNew.frAds.removeAllViews()
        }

    }


    fun loadNativeAllAd(){
        // loadState is set to LOADING before the request starts; if there is no holder, the
        // request is still made without setting any state.
        AdHolderProvider.getNativeAdHolder()?.loadState?.value = AdLoadState.LOADING

        m_2.f().p(this, MainAdCallback(1, this),
            getString(R.string.native_all));

    }

}
