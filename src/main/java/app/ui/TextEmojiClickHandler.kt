/*
 * Acts as a one-argument function whose behavior is fixed by mode. Invoked with a View it runs
 * onClick: mode 5 turns the text in edtContent into star-pattern glyphs drawn with the chosen
 * emoji and keeps them in activity.emojiBuilder and tvResult, mode 6 copies that builder, the
 * fallback mode shares it, and mode 4 empties it. Mode 3 opens the emoji picker and routes each
 * choice to a handler in mode 2, which sets activity.emoji for the next generation. Mode 0
 * receives an AdLoadState and renders or re-requests the native ad in layoutAd.
 */
package app.ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.TextEmojiActivity
import com.velnovo.repeat.message.AppOpenManager2
import kotlin.jvm.internal.Lambda
import ads.AdLoadState
import common.DialogDismissClick
import common.DialogDismissListener
import common.EmojiPickListener
import com.velnovo.repeat.message.databinding.EmojiPickerDialogBinding
import dialog.DialogDismissHandler
import app.helper.ActivityHelper
import app.helper.AdHolderProvider
import app.util.ViewUtils
import java.util.Locale

/**
 * Extends Lambda with arity 1 and implements Function1<Any?, Unit>, so an instance can be handed
 * to any API that takes a one-argument function. mode is fixed at construction and decides both
 * how invoke treats its argument and which action onClick runs. The argument must have the type
 * the mode expects, because the casts in invoke throw on null or on any other type.
 */
class TextEmojiClickHandler(
    val activity: TextEmojiActivity,
    val mode: Int
): Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Modes 1, 3, 4, 5 and 6, and any value other than 0 and 2, all cast arg to View and call
     * onClick, which switches on mode again. The separate numbered branches behave exactly like
     * the else branch; only modes 0 and 2 use their argument here.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            6 -> onClick(arg as View)
            5 -> onClick(arg as View)
            4 -> onClick(arg as View)
            3 -> onClick(arg as View)
            // Mode 2 is the picker callback that onClick mode 3 creates. activity.emoji is the
            // string that mode 5 puts in place of every '*', while tvEmoji only displays it. Text
            // already in tvResult keeps the old emoji until mode 5 runs again.
            2 -> {
                val emoji = arg as String
                activity.binding.tvEmoji.text = emoji
                activity.emoji = emoji
            }
            1 -> onClick(arg as View)
            0 -> {
                // arg must be an AdLoadState; a null or any other value throws here, before the
                // guard is checked.
                val adLoadState = arg as AdLoadState
                // The guard makes rendering happen at most once per activity: after a LOADED state
                // sets nativeLoaded below, every later FAILED or LOADED value is ignored, and
                // nothing is done once the activity is destroyed. States other than FAILED and
                // LOADED reach the empty else branch. Example: the sequence FAILED, LOADED, LOADED
                // renders only on the first LOADED.
                if (!activity.nativeLoaded && !activity.isDestroyed)
                    when(adLoadState){
                        AdLoadState.FAILED -> {
                            // A new request is made only when ViewUtils.isNetworkAvailable passes
                            // and the preference is_load_native_text is true; it reads as false
                            // when the key is missing. The request goes through m_2.f().p with
                            // NativeAdCallback in mode 0 and the native_all string, so its load or
                            // failure is handled by rendering into layoutAd or hiding it, and
                            // neither writes the holder's loadState. If either check fails, the ad
                            // area is hidden and emptied.
                            if (ViewUtils.isNetworkAvailable(activity) && AdHolderProvider.getPrefs(activity).preferences.getBoolean("is_load_native_text",false))
                            {
                                try {
                                    m_2.f().p(
                                        activity, NativeAdCallback(activity, 0), activity.getString(
                                            R.string.native_all
                                        )
                                    )
                                } catch (e: Exception) {
                                    // An exception from the request ends in the same state as the
                                    // no-request path, with layoutAd hidden and empty.
                                    activity.binding.layoutAd.visibility = View.GONE
                                    activity.binding.layoutAd.removeAllViews()
                                }
                            }else{
                                activity.binding.layoutAd.visibility = View.GONE
                                activity.binding.layoutAd.removeAllViews()
                            }

                            // Logged on every FAILED that passes the guard, whether a new request
                            // was made or the area was hidden.
                            Log.d("RepeatActivity", "fail")
                        }
                        AdLoadState.LOADED -> {
                            // Picks the same two layouts as NativeAdCallback mode 0 from the
                            // Boolean of m_2.f().m(). Both are inflated without a parent, and the
                            // root of whichever one is used must be a NativeAdView for the cast
                            // below.
                            val view = if (m_2.f().m()) {
                                // full ads
                                LayoutInflater.from(activity).inflate(R.layout.ads_native_new_full_ads, null)
                            } else {
                                LayoutInflater.from(activity).inflate(R.layout.ads_native_new, null)
                            }
                            val adView = view as NativeAdView
                            // Emptying layoutAd first leaves exactly one ad view in it, replacing
                            // anything NativeAdCallback mode 0 put there earlier.
                            activity.binding.layoutAd.removeAllViews()
                            activity.binding.layoutAd.addView(view)
                            // Binds whatever ad the shared holder currently has. This can be null
                            // if getNativeAdHolder() or its nativeAd is null, and it is passed along as is.
                            m_2.f().r(
                                AdHolderProvider.getNativeAdHolder()?.nativeAd,
                                adView
                            )
                            // Set only after the view is added and bound, so the guard above then
                            // stops all later states. FAILED never sets it, so further requests
                            // stay possible until a LOADED arrives.
                            activity.nativeLoaded = true
                            Log.d("RepeatActivity", "Loaded")
                        }
                        else -> {}
                    }
            }
            else -> onClick(arg as View)
        }
    }

    /**
     * Runs the click action for this handler's mode. Mode 6 copies, 5 generates, 4 clears, 3 opens
     * the picker, 1 goes through ActivityHelper.showInterstitialThen, and anything else shares.
     */
    fun onClick(v: View) {
        // v is never read in any branch; each action depends only on mode and on the activity's
        // binding, emoji and emojiBuilder.
        when (mode) {
            6 -> {
                // Copying reads emojiBuilder, which holds the output of the last mode 5 run, not
                // edtContent, so edits made since then are not copied. After mode 4 empties the
                // builder, this branch shows the empty-content message instead.
                ViewUtils.hideKeyboard(activity.binding.edtContent)
                // builder refers to the activity's own StringBuilder; nothing is copied.
                val builder = activity.emojiBuilder

                // Only a zero-length builder is refused. Generation leaves the builder empty only
                // when the trimmed input is empty, because input without supported characters
                // still adds line breaks. Example: for "!!" each '!' adds an empty glyph plus two
                // '\n', so the builder holds four line breaks and nothing else, which passes this
                // check and gets copied.
                if (builder.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.this_content_is_empty),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // getSystemService with CLIPBOARD_SERVICE returns the ClipboardManager, and
                    // setting the primary clip replaces whatever the clipboard held before.
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "Copied text" is only the clip's label; the clip's text is the whole
                    // builder, line breaks included.
                    val clip = ClipData.newPlainText("Copied text", builder.toString())
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.copied_successfully),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            5 -> {
                ViewUtils.hideKeyboard(activity.binding.edtContent)
                val builder = activity.emojiBuilder
                // The builder is cleared in place, so each run replaces the previous result
                // instead of extending it. The same instance stays on the activity, where mode 6,
                // mode 4 and the share branch read it.
                builder.setLength(0)
                // Input is trimmed and lowercased with Locale.ROOT, so upper-case letters match
                // the lower-case templates no matter what the device locale is. Example: "  Hi 5 "
                // becomes "hi 5".
                val input = activity.binding.edtContent.text.toString().trim()
                    .lowercase(Locale.ROOT)
                // emoji is read once for the whole run. Every '*' in every template is replaced by
                // this whole string, so an emoji made of several characters is repeated in full at
                // each star position.
                val emoji = activity.emoji
                // Each character appends its template with the stars replaced, then two '\n' from
                // appendLine. The first ends the glyph's last row and the second leaves one blank
                // line before the next glyph. Example: "hi 5" appends the 'h' art, "\n\n", the 'i'
                // art, "\n\n", nothing for the space plus "\n\n", then the '5' art and "\n\n". A
                // space therefore shows up only as extra blank lines between glyphs.
                for (ch in input) {
                    // Templates exist for each of 'a' to 'z' and '0' to '9'; every other
                    // character, including spaces, punctuation and non-ASCII letters, selects the
                    // empty string. Rows inside a template are separated by '\n' and indented with
                    // ordinary spaces mixed with U+200A hair spaces. replace changes only '*', so
                    // that spacing is kept. Some templates split one row across several string
                    // literals, and these are joined into one string before replace runs.
                    builder.append(
                        when (ch) {
                            'a' -> {
                                "                 \u200a" +
                                        "\u200a*\n" +
                                        "             ***\n" +
                                        "          \u200a" +
                                        "\u200a**\u200a" +
                                        "**\n" +
                                        "         \u200a" +
                                        "**    **\n" +
                                        "        **       **\n" +
                                        "      \u200a" +
                                        "\u200a******\n" +
                                        "    \u200a" +
                                        "\u200a*******\n" +
                                        "   **                 **\n" +
                                        " \u200a" +
                                        "**                    **\n" +
                                        "**                       **"
                            }

                            'z' -> {
                                " *******\n" +
                                        " *******\n" +
                                        "                      \u200a**\n" +
                                        "                   **\n" +
                                        "               **\n" +
                                        "           **\n" +
                                        "       **\n" +
                                        "  \u200a**\n" +
                                        "*******\n" +
                                        "*******"
                            }

                            'b' -> {
                                "*******\n" +
                                        "********\n" +
                                        "**                    \u200a**\n" +
                                        "**                    \u200a**\n" +
                                        "********\n" +
                                        "********\n" +
                                        "**                    \u200a**\n" +
                                        "**                    \u200a**\n" +
                                        "********\n" +
                                        "*******"
                            }

                            'c' -> {
                                "          ******\n" +
                                        "     ********\n" +
                                        "   **                      **\n" +
                                        " **\n" +
                                        "**\n" +
                                        "**\n" +
                                        " **\n" +
                                        "   **                      **\n" +
                                        "     ********\n" +
                                        "          ******"
                            }

                            'd' -> {
                                "*******\n" +
                                        "********\n" +
                                        "**                      **\n" +
                                        "**                        \u200a**\n" +
                                        "**                         **\n" +
                                        "**                         **\n" +
                                        "**                        \u200a**\n" +
                                        "**                      **\n" +
                                        "********\n" +
                                        "*******"
                            }

                            'e' -> {
                                "********\n" +
                                        "********\n" +
                                        "**\n" +
                                        "**\n" +
                                        "******\n" +
                                        "******\n" +
                                        "**\n" +
                                        "**\n" +
                                        "********\n" +
                                        "********"
                            }

                            'f' -> {
                                "********\n" +
                                        "********\n" +
                                        "**\n" +
                                        "**\n" +
                                        "******\n" +
                                        "******\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**"
                            }

                            'g' -> {
                                "          ******\n" +
                                        "     ********\n" +
                                        "   **                     **\n" +
                                        " **\n" +
                                        "**                ****\n" +
                                        "**                ****\n" +
                                        " **                        **\n" +
                                        "   **                     \u200a**\n" +
                                        "     ********\n" +
                                        "          ******"
                            }

                            'h' -> {
                                "**                       \u200a**\n" +
                                        "**                       \u200a**\n" +
                                        "**                       \u200a**\n" +
                                        "**                       \u200a**\n" +
                                        "*********\n" +
                                        "*********\n" +
                                        "**                       \u200a**\n" +
                                        "**                       \u200a**\n" +
                                        "**                       \u200a**\n" +
                                        "**                       \u200a**"
                            }

                            'i' -> {
                                "******\n" +
                                        "******\n" +
                                        "         \u200a**\n" +
                                        "         \u200a**\n" +
                                        "         \u200a**\n" +
                                        "         \u200a**\n" +
                                        "         \u200a**\n" +
                                        "         \u200a**\n" +
                                        "******\n" +
                                        "******"
                            }

                            'j' -> {
                                "        \u200a******\n" +
                                        "        \u200a******\n" +
                                        "                  **\n" +
                                        "                  **\n" +
                                        "                  **\n" +
                                        "                  **\n" +
                                        "**        \u200a" +
                                        "\u200a**\n" +
                                        " \u200a**       **\n" +
                                        "   *****\n" +
                                        "     \u200a" +
                                        "****"
                            }

                            'k' -> {
                                "**                  **\n" +
                                        "**             **\n" +
                                        "**        **\n" +
                                        "**   **\n" +
                                        "****\n" +
                                        "** **\n" +
                                        "**     **\n" +
                                        "**         **\n" +
                                        "**              **\n" +
                                        "**                   **"
                            }

                            'l' -> {
                                "**\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**\n" +
                                        "********\n" +
                                        "********"
                            }

                            'm' -> {
                                "**                              **\n" +
                                        "***                    \u200a" +
                                        "\u200a***\n" +
                                        "****           \u200a" +
                                        "****\n" +
                                        "**    **   \u200a" +
                                        "**    **\n" +
                                        "**        ***        **\n" +
                                        "**             *            \u200a" +
                                        "**\n" +
                                        "**                              **\n" +
                                        "**                              **\n" +
                                        "**                              **\n" +
                                        "**                              **"
                            }

                            'n' -> {
                                "**                          \u200a**\n" +
                                        "***                     \u200a" +
                                        "\u200a**\n" +
                                        "****                 **\n" +
                                        "**  **               **\n" +
                                        "**     **            **\n" +
                                        "**         **        **\n" +
                                        "**             **    **\n" +
                                        "**                 ****\n" +
                                        "**                     ***\n" +
                                        "**                          **"
                            }

                            'o' -> {
                                "         \u200a\u200a*****\n" +
                                        "     *******\n" +
                                        "   **                   **\n" +
                                        " **                       **\n" +
                                        "**                         **\n" +
                                        "**                         **\n" +
                                        " **                       **\n" +
                                        "   **                   **\n" +
                                        "      *******\n" +
                                        "          \u200a\u200a*****"
                            }

                            'p' -> {
                                "*******\n" +
                                        "********\n" +
                                        "**                     **\n" +
                                        "**                     **\n" +
                                        "********\n" +
                                        "*******\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**\n" +
                                        "**"
                            }

                            'q' -> {
                                "           *****\n" +
                                        "      *******\n" +
                                        "   **                    **\n" +
                                        " **                        **\n" +
                                        "**                          \u200a**\n" +
                                        "**             \u200a" +
                                        "**   \u200a\u200a" +
                                        "**\n" +
                                        " **               **\u200a" +
                                        "**\n" +
                                        "   **                  \u200a**\n" +
                                        "      ********\n" +
                                        "          \u200a*****   **"
                            }

                            'r' -> {
                                "*******\n" +
                                        "********\n" +
                                        "**                     **\n" +
                                        "**                     **\n" +
                                        "********\n" +
                                        "*******\n" +
                                        "**    **\n" +
                                        "**         **\n" +
                                        "**              **\n" +
                                        "**                  **"
                            }

                            's' -> {
                                "      \u200a*****\n" +
                                        "  *******\n" +
                                        "\u200a" +
                                        "\u200a**                 **\n" +
                                        "**\n" +
                                        "  ******\n" +
                                        "     \u200a" +
                                        "******\n" +
                                        "                          \u200a" +
                                        "\u200a**\n" +
                                        "**                 **\n" +
                                        "  *******\n" +
                                        "       *****"
                            }

                            't' -> {
                                "********\n" +
                                        "********\n" +
                                        "               **\n" +
                                        "               **\n" +
                                        "               **\n" +
                                        "               **\n" +
                                        "               **\n" +
                                        "               **\n" +
                                        "               **\n" +
                                        "               **"
                            }

                            'u' -> {
                                "**                      **\n" +
                                        "**                      **\n" +
                                        "**                      **\n" +
                                        "**                      **\n" +
                                        "**                      **\n" +
                                        "**                      **\n" +
                                        "**                      **\n" +
                                        "  **                 \u200a**\n" +
                                        "      ******\n" +
                                        "          \u200a" +
                                        "\u200a****"
                            }

                            'v' -> {
                                "**                              **\n" +
                                        "  **                          **\n" +
                                        "    **                      **\n" +
                                        "      **                  **\n" +
                                        "        \u200a**             \u200a**\n" +
                                        "          \u200a**         **\n" +
                                        "            \u200a**     **\n" +
                                        "              \u200a**" +
                                        " **\n" +
                                        "                 \u200a" +
                                        "***\n" +
                                        "                      \u200a*"
                            }

                            'w' -> {
                                "**                               **\n" +
                                        "**                               **\n" +
                                        "**                               **\n" +
                                        "**                               **\n" +
                                        "**              *            **\n" +
                                        "\u200a" +
                                        "**           **          **\n" +
                                        " **        ***       **\n" +
                                        "  **   **  **   **\n" +
                                        "   ****      ****\n" +
                                        "    ***             ***"
                            }

                            'x' -> {
                                "**                    **\n" +
                                        "   **              **\n" +
                                        "      **        **\n" +
                                        "         **  **\n" +
                                        "            ***\n" +
                                        "            ***\n" +
                                        "         ** **\n" +
                                        "      **       **\n" +
                                        "   **             **\n" +
                                        "**                   **"
                            }

                            'y' -> {
                                "**                   \u200a**\n" +
                                        "   **             \u200a**\n" +
                                        "      **       \u200a**\n" +
                                        "         ** " +
                                        "\u200a**\n" +
                                        "            ***\n" +
                                        "              **\n" +
                                        "              **\n" +
                                        "              **\n" +
                                        "              **\n" +
                                        "              **"
                            }

                            '1' -> {
                                "          **\n" +
                                        "     ***\n" +
                                        "** **\n" +
                                        "          **\n" +
                                        "          **\n" +
                                        "          **\n" +
                                        "          **\n" +
                                        "          **\n" +
                                        "     ****\n" +
                                        "     ****"
                            }

                            '2' -> {
                                "    *****\n" +
                                        "  ******\n" +
                                        "**          **\n" +
                                        "                **\n" +
                                        "             **\n" +
                                        "          **\n" +
                                        "       **\n" +
                                        "    **\n" +
                                        "  ******\n" +
                                        "  ******"
                            }

                            '3' -> {
                                "     ****\n" +
                                        "  *****\n" +
                                        "**         **\n" +
                                        "                   **\n" +
                                        "            ***\n" +
                                        "            ***\n" +
                                        "                   **\n" +
                                        "**         **\n" +
                                        "  *****\n" +
                                        "     ****"
                            }

                            '4' -> {
                                "                         **\n" +
                                        "                    ***\n" +
                                        "              ** " +
                                        "**\n" +
                                        "          **     " +
                                        "**\n" +
                                        "     **          **\n" +
                                        "**               **\n" +
                                        "*********\n" +
                                        "*********\n" +
                                        "                         **\n" +
                                        "                         **"
                            }

                            '5' -> {
                                "******\n" +
                                        "******\n" +
                                        "**\n" +
                                        " *****\n" +
                                        "   *****\n" +
                                        "                    **\n" +
                                        "                    **\n" +
                                        "**          **\n" +
                                        "  *****\n" +
                                        "     ****"
                            }

                            '6' -> {
                                "        ****\n" +
                                        "    *****\n" +
                                        "**\n" +
                                        "**\n" +
                                        "******\n" +
                                        "*******\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        "    ******\n" +
                                        "        ****"
                            }

                            '7' -> {
                                "*******\n" +
                                        "*******\n" +
                                        "                      **\n" +
                                        "                     **\n" +
                                        "                   **\n" +
                                        "                 **\n" +
                                        "               **\n" +
                                        "             **\n" +
                                        "           **\n" +
                                        "         **"
                            }

                            '8' -> {
                                "        ****\n" +
                                        "   ******\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        "   ******\n" +
                                        "   ******\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        "   ******\n" +
                                        "        ****"
                            }

                            '9' -> {
                                "        ****\n" +
                                        "   ******\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        " *******\n" +
                                        "      ******\n" +
                                        "                         **\n" +
                                        "                        **\n" +
                                        "  ******\n" +
                                        "       ****"
                            }

                            '0' -> {
                                "        ****\n" +
                                        "   ******\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        "**               **\n" +
                                        "   ******\n" +
                                        "        ****"
                            }

                            else -> ""
                        }.replace("*", emoji)
                    ).appendLine().appendLine()
                }

                // tvResult gets a snapshot of the builder. It does not follow later edits to
                // edtContent or a newly picked emoji until this branch runs again.
                activity.binding.tvResult.text = builder.toString()
            }

            4 -> {
                // Clears the input, its focus, the shown result and emojiBuilder together, so mode
                // 6 and the share branch report empty content afterwards. activity.emoji and
                // tvEmoji are left untouched, so the next generation uses the same emoji.
                ViewUtils.hideKeyboard(activity.binding.edtContent)
                activity.binding.edtContent.text.clear()
                activity.binding.edtContent.clearFocus()
                activity.binding.tvResult.text = ""
                activity.emojiBuilder.setLength(0)
            }

            3 -> {
                ViewUtils.hideKeyboard(activity.binding.edtContent)

                // Picked emojis are delivered to a new handler in mode 2, which updates tvEmoji
                // and activity.emoji. EmojiPickListener also receives the dialog.
                val onEmojiPicker = TextEmojiClickHandler(activity = activity, 2)

                val onDismiss = DialogDismissHandler.instance

                // A fresh dialog and binding are built on every click, with the layout inflated
                // without a parent. FEATURE_NO_TITLE is requested before setContentView, which is
                // the order Android requires for window features.
                val dialogBinding = EmojiPickerDialogBinding.inflate(LayoutInflater.from(activity))
                val dialog = Dialog(activity,R.style.Theme_Dialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(dialogBinding.root)

                dialogBinding.emojiPicker.setOnEmojiPickedListener(EmojiPickListener(onEmojiPicker,dialog))

                // The close image is wired through ViewUtils.setOnSafeClick to a
                // DialogDismissClick in mode 1 that holds this dialog.
                ViewUtils.setOnSafeClick(dialogBinding.imgClose, DialogDismissClick(dialog, 1))

                dialog.show()

                // The dismiss listener is set after show(). It wraps DialogDismissHandler.instance
                // in DialogDismissListener mode 0 and covers any dismissal that happens after this
                // line, such as one started from the close image.
                dialog.setOnDismissListener(DialogDismissListener(onDismiss, 0))
            }

            // Mode 1 passes TextEmojiAction in mode 0 to ActivityHelper.showInterstitialThen instead of
            // running anything directly.
            1 -> {
                // The View is not passed on; TextEmojiAction receives only the activity.
                ActivityHelper.showInterstitialThen(activity, TextEmojiAction(activity, 0))
            }

            else -> {
                // Through invoke, this branch is reached only by modes outside 0 to 6, because
                // invoke handles 0 and 2 itself. Calling onClick directly on a mode 0 or mode 2
                // handler also lands here. It shares the same emojiBuilder text that mode 6
                // copies.
                ViewUtils.hideKeyboard(activity.binding.edtContent)
                val builder = activity.emojiBuilder

                // Same emptiness rule as mode 6: only a zero-length builder shows the message.
                if (builder.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.this_content_is_empty),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // ACTION_SEND with type text/plain carries the app name as EXTRA_SUBJECT and
                    // the builder text as EXTRA_TEXT. Wrapping the intent in createChooser shows
                    // the target list, titled choose_one, on every share.
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    val shareSubject = activity.getString(R.string.app_name)
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, builder.toString())
                    // TextEmojiActivity is passed to AppOpenManager2.instance.addExcludedActivity
                    // before the chooser starts. This happens on every share, not only the first.
                    AppOpenManager2.instance.addExcludedActivity(TextEmojiActivity::class.java)
                    activity.startActivity(
                        Intent.createChooser(sharingIntent, activity.getString(R.string.choose_one))
                    )
                }
            }
        }
    }

}
