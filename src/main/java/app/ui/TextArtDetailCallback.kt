/*
 * Serves TextArtDetailActivity in two roles, chosen by kind. Kind 0 receives an AdLoadState. On
 * LOADED it shows the holder's nativeAd in the ad container and sets activity.nativeLoaded, so
 * later states are ignored. On FAILED it shows the container and then either requests a new native
 * ad with a TextArtAdCallback or hides and empties the container. Every other kind treats the
 * argument as a clicked View and calls handleClick, where 1 copies activity.text, 2 shares it
 * through a chooser and any other value finishes the activity.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.helper.AdHolderProvider
import com.velnovo.repeat.message.AppOpenManager2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.TextArtDetailActivity
import kotlin.jvm.internal.Lambda
import ads.AdLoadState
import app.util.ViewUtils

class TextArtDetailCallback(
    val activity: TextArtDetailActivity,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * invoke calls this only for kinds other than 0; a direct call with kind 0 would fall to the
     * else branch and finish the activity.
     */
    fun handleClick(view:View){
        when (kind) {
            1 -> {
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE, and "Copied text" becomes
                // the clip's label while activity.text is its content.
                val clipboard = activity.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Copied text",
                        activity.text
                    )
                )
                Toast.makeText(
                    activity,
                    activity.getString(R.string.copied_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            }

            2 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                intent.putExtra(Intent.EXTRA_TEXT, activity.text)
                AppOpenManager2.instance.addExcludedActivity(TextArtDetailActivity::class.java)
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        activity.getString(R.string.choose_one)
                    )
                )
            }

            else -> {
                activity.finish()
            }
        }
    }

    // kind 0 receives the native ad load state, the other kinds receive clicked views
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so any argument other than an AdLoadState throws
                // ClassCastException.
                val state = arg as AdLoadState
                // Once an ad is shown, or after the activity is destroyed, every later state is
                // ignored. A state that is neither LOADED nor FAILED also ends up doing nothing.
                if (activity.nativeLoaded || activity.isDestroyed) return

                if (state == AdLoadState.LOADED) {
                    // The full or normal layout is chosen by m_2.f().m(), and the container's old
                    // children are removed so this view becomes its only child.
                    val adView: NativeAdView
                    if (m_2.f()
                            .m()
                    ) {
                        adView = LayoutInflater.from(activity).inflate(
                            R.layout.ads_native_new_full_ads,
                            null
                        ) as NativeAdView
                    } else {
                        adView = LayoutInflater.from(activity)
                            .inflate(R.layout.ads_native_new, null) as NativeAdView
                    }
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(adView)

                    // Binds the ad in the holder's nativeAd slot. If there is no holder,
                    // null is passed.
                    m_2.f().r(AdHolderProvider.getNativeAdHolder()?.nativeAd, adView)
                    // This flag is set after binding so the guard above stops any later LOADED or
                    // FAILED from replacing this ad.
                    activity. nativeLoaded = true
                    Log.d("TextArtDetail", "Loaded")
                } else if (state == AdLoadState.FAILED) {
                    // The container is made visible first so a retried ad can appear; the else
                    // branch hides it again.
                    activity.binding.adContainer.setVisibility(View.VISIBLE)
                    // A retry needs both network and the "is_load_native_detail" preference, which
                    // counts as false when it is unset.
                    if (ViewUtils.isNetworkAvailable(activity) && AdHolderProvider.getPrefs(
                            activity
                        ).preferences.getBoolean("is_load_native_detail",false)
                    ) {
                        m_2.f().p(activity, TextArtAdCallback(activity, 0), activity.getString(R.string.native_all))
                    } else {
                        ViewUtils.hide(activity.binding.adContainer)
                        activity.binding.adContainer.removeAllViews()
                    }
                    Log.d("TextArtDetail", "fail")

                }
               return
            }

            1 -> {
                // Kinds 1, 2 and every other non-zero kind all pass through the same cast, so a
                // non-View argument throws before handleClick runs.
                handleClick(arg as View)
            }

            2 -> {
                handleClick(arg as View)
            }

            else -> {
                handleClick(arg as View)
            }
        }
        }

}
