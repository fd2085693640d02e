/*
 * Static helpers, callable from Java through @JvmStatic, for clicks, visibility, the soft
 * keyboard, connectivity and error marking. The object holds no state; the only remembered value
 * is each safe-click listener's last accepted tap time.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object ViewUtils {
    /**
     * Minimum gap in milliseconds between two accepted taps of a safe-click listener.
     */
    private const val SAFE_CLICK_INTERVAL = 500L

    @JvmStatic
    fun setOnClick(view: View, action: Function1<View, *>) {
        view.setOnClickListener { action.invoke(it) }
    }

    /** Like [setOnClick], but a second tap within half a second is ignored. */
    @JvmStatic
    fun setOnSafeClick(view: View, action: Function1<View, *>) {
        // The listener below captures this value, so each call gets its own timer and two views
        // never block each other.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Ignored taps leave lastClick unchanged, so the gap counts from the last accepted
            // tap: taps at 1000, 1300 and 1600 ms run the action at 1000 and 1600 only.
            if (lastClick == 0L || now - lastClick >= SAFE_CLICK_INTERVAL) {
                lastClick = now
                action.invoke(it)
            }
        }
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideKeyboard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(editText: EditText) {
        // The input method serves the focused view, so focus is taken before the keyboard is
        // requested.
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, both give false.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Marks the field as wrong: the error text is shown next to it by the caller. */
    @JvmStatic
    fun markError(editText: EditText) {
        editText.isActivated = true
    }

    @JvmStatic
    fun clearError(editText: EditText) {
        editText.isActivated = false
    }
}
