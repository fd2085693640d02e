/*
 * Routes each click to one of a dozen unrelated handlers, chosen by the integer kind given at
 * construction. Each branch casts target to the type it expects, so the kind and target must be
 * paired correctly when the listener is created. The branches cover emoji picks, text-field clear
 * and password toggles, hiding keyboards, intro paging with an optional interstitial, and a
 * language-screen action. Nothing is kept between clicks; each call reads the current state of its
 * target.
 */
package app.emoji

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.ads.AdCallback
import app.ads.AdState
import app.ui.LanguageAction
import app.helper.ActivityHelper
import app.navigation.IntroNextAction
import app.textfield.ClearTextField
import app.textfield.PasswordField
import app.textfield.ResettableField
import com.velnovo.repeat.message.databinding.RepeatBinding
import app.util.ViewUtils
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.s0_2
import com.facebook.login.j_2
import com.google.android.material.datepicker.k_2
import com.nlbn.ads.util.m_2
import com.nlbn.ads.util.v_2
import com.velnovo.repeat.message.activities.DirectMessActivity
import com.velnovo.repeat.message.activities.IntroActivity
import com.velnovo.repeat.message.activities.LanguageActivity

/**
 * A mismatched kind and target pair is not caught when the listener is built; it fails with
 * ClassCastException on the first click.
 */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as EmojiViewHolder
                // The view sends its announcement first, and then the picked listener gets the
                // holder and the item it currently shows.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                holder.onEmojiPickedListener.invoke(
                    holder,
                    holder.emojiViewItem
                )
            }

            1 ->
                MaxNativeAdView.b(target as MaxNativeAd, view)

            2 ->
                (target as s0_2).cancel()

            3 ->
                (target as j_2).e()

            4 -> {
                (target as k_2).b()
                throw NullPointerException()
            }

            5 -> {
                val field = target as ClearTextField
                val editText = field.editText
                // If no EditText is attached, the click does nothing and the icon state is not
                // refreshed.
                if (editText != null) {
                    editText.text?.clear()
                    field.refreshIconState()
                }
            }

            6 ->
                (target as ResettableField).handleIconClick()

            7 -> {
                val field = target as PasswordField
                val editText = field.editText
                if (editText != null) {
                    // The caret position is saved before the transformation method is swapped,
                    // because that swap can move the cursor; it is put back only when it is
                    // non-negative, since -1 means there is no selection.
                    val selectionEnd = editText.selectionEnd
                    // Each click flips between masked and plain text, whatever the starting state.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    field.refreshIconState()
                }
            }

            8 -> {
                val activity = target as DirectMessActivity
                val edtContent = activity.binding.edtContent
                // The keyboard is dismissed from both input fields, so it closes whichever one has
                // focus.
                ViewUtils.hideKeyboard(edtContent)
                val edtPhone = activity.binding.edtPhone
                ViewUtils.hideKeyboard(edtPhone)
            }

            9 -> {
                val activity = target as IntroActivity
                // Below page index 3 the pager moves forward by one, so a click on page 2 shows
                // page 3; from page 3 onward the intro moves on instead.
                if (activity.binding.viewPager.currentItem < 3) {
                    val nextItem = activity.binding.viewPager.currentItem + 1
                    activity.binding.viewPager.currentItem = nextItem
                } else {
                    val onNext = IntroNextAction(activity, 5)
                    // The interstitial is shown only if the network is up, the second check passes
                    // and an intro interstitial is loaded; otherwise onNext runs at once, so the
                    // user is never left waiting on a missing ad.
                    if (ViewUtils.isNetworkAvailable(activity) && v_2.f(activity).c() && AdState.introInterstitial != null) {
                        m_2.f().s(activity, AdState.introInterstitial, AdCallback(activity, onNext, 4))
                    } else {
                        onNext.invoke()
                    }
                }
            }

            10 -> {
                val activity = target as LanguageActivity
                ActivityHelper.showInterstitialThen(activity, LanguageAction(activity, 0))
            }

            else -> {
                // Every kind outside 0 to 10 ends up here and must carry a RepeatBinding as
                // target.
                val binding = target as RepeatBinding
                ViewUtils.hideKeyboard(binding.etEnterText)
                ViewUtils.hideKeyboard(binding.etRepetition)
            }
        }
    }
}
