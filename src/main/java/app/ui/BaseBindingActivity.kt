/*
 * Base activity that applies the saved app language and a light theme to every screen, styles the
 * window, and builds the subclass's view binding. attachBaseContext swaps in a context configured
 * with the stored locale before the activity is created. onCreate then styles the window and calls
 * createBinding, setContentView and setupViews in that order, so binding is ready inside
 * setupViews. Each time the window regains focus, the immersive flags are applied again.
 */
package app.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.prefs.Prefs
import binding.ActivityBinding
import java.util.Locale

abstract class BaseBindingActivity<B : ActivityBinding> : AppCompatActivity() {
    lateinit var binding: B

    final override fun attachBaseContext(newBase: Context?) {
        // Reads the stored language code, falling back to "en". This locale also becomes the
        // process-wide default Locale.
        val language = Prefs.get("en", "language")
        // If newBase is null, the run block is skipped and a ContextWrapper around null is passed
        // on.
        super.attachBaseContext(newBase?.run {
            val configuration = resources.configuration
            Locale(language).apply {
                Locale.setDefault(this)
                configuration.setLocale(this)
                // Layout direction follows the locale, so right-to-left languages mirror the
                // layout.
                configuration.setLayoutDirection(this)
            }.let {
                createConfigurationContext(configuration)
            }
        }.let { ContextWrapper(it) })
    }

    /**
     * Open so subclasses can change the flags. The final onWindowFocusChanged calls it with the
     * decor view whenever focus is gained.
     */
    open fun fullScreenImmersive(view: View) {
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window?.let {window ->
                fullScreenImmersive(window.decorView)
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Night mode is forced off for this activity whatever the system setting.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        window?.run{
            val colorDrawable = ColorDrawable(Color.parseColor("#F9FCFF"))
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            this.statusBarColor = resources.getColor(android.R.color.transparent)
            this.setBackgroundDrawable(colorDrawable)
            this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            this.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }

        // binding is lateinit and is assigned only here, so reading it before this point throws.
        binding = createBinding()
        setContentView(binding.root)
        setupViews()
    }

    abstract fun createBinding(): B

    abstract fun setupViews()
}
