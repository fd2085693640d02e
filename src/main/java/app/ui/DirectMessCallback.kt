/*
 * Implements the direct-message screen's handlers as one Function1 whose mode decides how invoke
 * treats its argument: mode 0 takes an AdLoadState, mode 3 a country-code String, and every other
 * mode a View passed on to onClick. Click modes read the binding's phone, content and country-code
 * fields to build sms or dial intents, open the CountryPicker or reset the form. Mode 4 gives the
 * picker a new instance in mode 3, so the chosen code comes back through invoke into
 * tvCountryCode.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import ads.AdLoadState
import com.velnovo.repeat.message.AppOpenManager2
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.DirectMessActivity
import country.CountryPicker
import app.util.ViewUtils.hide
import app.util.ViewUtils.hideKeyboard
import app.util.ViewUtils.isNetworkAvailable
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import kotlin.jvm.internal.Lambda

/** Click, ad-state and country-code callbacks of DirectMessActivity, selected by [mode]. */
class DirectMessCallback(private val activity: DirectMessActivity, private val mode: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Every click mode except 5 and 6 first hides the keyboard for both fields. Mode 1 checks the
     * phone before the content, so with both empty only the phone toast shows.
     */
    fun onClick(view: View) {
        when (mode) {
            1 -> {
                hideKeyboard(activity.binding.edtContent)
                hideKeyboard(activity.binding.edtPhone)
                if (activity.binding.edtPhone.text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.phone_is_empty), Toast.LENGTH_SHORT)
                        .show()
                } else if (activity.binding.edtContent.text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.this_content_is_empty), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val countryCode = activity.binding.tvCountryCode.text.toString()
                    var phone = activity.binding.edtPhone.text.toString().trim()
                    // Leading zeros are dropped from numbers entered with the +84 prefix
                    if (countryCode == "+84" && phone.startsWith("0")) {
                        // trimStart removes every leading zero, so +84 with 00912 becomes
                        // smsto:+84912; other codes keep the number as typed.
                        phone = phone.trimStart('0')
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("smsto:$countryCode$phone")
                    intent.putExtra("sms_body", activity.binding.edtContent.text.toString())
                    // The exclusion is added before startActivity, so it is already recorded when
                    // control passes to the intent's handler.
                    AppOpenManager2.instance.addExcludedActivity(DirectMessActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            2 -> {
                hideKeyboard(activity.binding.edtContent)
                hideKeyboard(activity.binding.edtPhone)
                if (activity.binding.edtPhone.text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.phone_is_empty), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val countryCode = activity.binding.tvCountryCode.text.toString()
                    var phone = activity.binding.edtPhone.text.toString().trim()
                    // Leading zeros are dropped from numbers entered with the +84 prefix
                    if (countryCode == "+84" && phone.startsWith("0")) {
                        phone = phone.trimStart('0')
                    }
                    intent.data = Uri.parse("tel:$countryCode$phone")
                    // Mode 2 needs only a phone number. An exception from startActivity, such as
                    // when nothing handles ACTION_DIAL, is printed and the click otherwise
                    // ignored.
                    try {
                        AppOpenManager2.instance.addExcludedActivity(DirectMessActivity::class.java)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            4 -> {
                hideKeyboard(activity.binding.edtContent)
                hideKeyboard(activity.binding.edtPhone)
                CountryPicker.show(activity, DirectMessCallback(activity, 3))
            }
            5 -> {
                // Mode 5 forwards to whatever click listener tvCountryCode has, rather than
                // opening the picker itself.
                activity.binding.tvCountryCode.performClick()
            }
            6 -> {
                ActivityHelper.showInterstitialThen(activity, DirectMessAction(activity, 0))
            }
            else -> {
                // Any other mode resets the form: both fields are emptied and the country code
                // goes back to +1.
                hideKeyboard(activity.binding.edtContent)
                hideKeyboard(activity.binding.edtPhone)
                activity.binding.edtContent.text.clear()
                activity.binding.tvCountryCode.text = "+1"
                activity.binding.edtPhone.text.clear()
            }
        }
    }

    /**
     * The argument is cast without checks, so a caller must pass the type its mode expects or get
     * ClassCastException; every branch returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val state = arg as AdLoadState
                // Once an ad is bound, nativeLoaded turns later state changes into no-ops, and a
                // destroyed activity is never touched.
                if (activity.nativeLoaded || activity.isDestroyed) return Unit
                if (state == AdLoadState.LOADED) {
                    val layoutInflater = LayoutInflater.from(activity)
                    val layout =
                        if (com.nlbn.ads.util.m_2.f().m())
                            R.layout.ads_native_new_full_ads
                        else R.layout.ads_native_new
                    val inflatedView =
                        layoutInflater.inflate(layout, null) as NativeAdView
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(inflatedView)
                    // The ad comes from the shared holder, not from the state, which carries none.
                    com.nlbn.ads.util.m_2.f().r(AdHolderProvider.getNativeAdHolder()?.nativeAd, inflatedView)
                    activity.nativeLoaded = true
                    Log.d("DirectMessageActivity", "Loaded")
                } else if (state == AdLoadState.FAILED) {
                    // On FAILED, a new request with ActivityAdCallback mode 0 is made only when
                    // the network is up and the is_load_native_message preference is true (false
                    // when absent). Otherwise the container is emptied and hidden.
                    if (isNetworkAvailable(activity) &&
                        AdHolderProvider.getPrefs(activity).preferences
                            .getBoolean("is_load_native_message", false)
                    ) {
                        com.nlbn.ads.util.m_2.f().p(activity, ActivityAdCallback(activity, 0),
                            activity.getString(R.string.native_message)
                        )
                    } else {
                        activity.binding.adContainer.removeAllViews()
                        hide(activity.binding.adContainer)
                    }
                }
                return Unit
            }
            3 -> {
                val code = arg as String
                // Mode 3 receives the code picked in CountryPicker, as set up by mode 4, and
                // writes it unchanged.
                activity.binding.tvCountryCode.text = code
                return Unit
            }
            else -> {
                onClick(arg as View)
                return Unit
            }
        }
    }

}
