/*
 * Provides shared top-level helpers: checks that throw on empty or null arguments, a guard that
 * the Facebook SDK is initialized, a test that a redirect URI opens only the SDK's custom tab
 * activity in this app, and builders for the app's font and language lists. The only shared state
 * is two process-wide lock values. The functions need no call order between them.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.model.Font
import app.model.Language
import com.facebook.FacebookSdk
import com.facebook.FacebookSdkNotInitializedException
import com.velnovo.repeat.message.R
import sync.Lock

const val DEFAULT_FLAG = 0

// Global Locks
val primaryLock = Lock(1)
val secondaryLock = Lock(2)


/**
 * Returns true only when the URI resolves to at least one activity and every match is
 * com.facebook.CustomTabActivity in this app's package; no match or no package manager gives
 * false.
 */
fun canResolveCustomTab(context: Context, redirectURI: String): Boolean {
    // Verify that we have access to call PackageManager.queryIntentActivities
    val pm = context.packageManager
    val activitiesWithThisIntent = if (pm != null) {
        // Verify that a com.facebook.CustomTabActivity exists and can be launched
        val testIntent = Intent()
        testIntent.action = Intent.ACTION_VIEW
        testIntent.addCategory(Intent.CATEGORY_DEFAULT)
        testIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        testIntent.data = Uri.parse(redirectURI)
        pm.queryIntentActivities(testIntent, PackageManager.GET_RESOLVED_FILTER)
    } else {
        null
    }
    var hasActivity = false
    if (activitiesWithThisIntent != null) {
        for (ri in activitiesWithThisIntent) {
            val info = ri.activityInfo
            if (info.name == "com.facebook.CustomTabActivity" && info.packageName == context.packageName) {
                hasActivity = true
            } else {
                // A single foreign handler, such as a browser that also claims the URI, ends the
                // loop with false even after a match was found.
                return false
            }
        }
    }
    return hasActivity
}

fun requireNonEmpty(arg: String, name: String) {
    require(arg.isNotEmpty()) { "Argument '$name' cannot be empty" }
}

/**
 * Nulls are checked before emptiness, so a list holding one null throws NullPointerException, not
 * IllegalArgumentException; the messages always name 'requests', whatever the collection is.
 */
fun requireNonEmptyList(container: Collection<Any?>) {
    for (item in container) {
        if (item == null) {
            throw NullPointerException("Container 'requests' cannot contain null values")
        }
    }
    require(container.isNotEmpty()) { "Container 'requests' cannot be empty" }
}

fun requireNonBlank(obj: String?, name: String) {
    // Only null and the empty string fail this check; a string of spaces passes.
    require(!obj.isNullOrEmpty()) { "Argument '$name' cannot be null or empty" }
}

fun requireSdkInitialized() {
    if (!FacebookSdk.isInitialized())
        throw FacebookSdkNotInitializedException(
            "The SDK has not been initialized, make " + "sure to call FacebookSdk.sdkInitialize() first."
        )
}

/**
 * Each call builds a new mutable list in this order, so callers may change their copy freely.
 */
fun getFonts() = arrayListOf(
    Font("Bungee Outline", R.font.bungee_outline),
    Font("Codystar", R.font.codystar),
    Font("Almendra Display", R.font.almendra_display),
    Font("Yellowtail", R.font.yellowtail),
    Font("Comforter Brush", R.font.comforter_brush),

    Font("Beau Rivage", R.font.beau_rivage),
    Font("Bhavuka", R.font.bhavuka),
    Font("Butterfly Kids", R.font.butterfly_kids),
    Font("Crafty Girls", R.font.crafty_girls),
    Font("Cookie", R.font.cookie),
    Font("Cherish", R.font.cherish),
    Font("Bradley Hand Itc", R.font.bradley_hand_itc),
    Font("Bonbon", R.font.bonbon),
    Font("Arizonia", R.font.arizonia),
    Font("Barrio", R.font.barrio),
    Font("Diplomata", R.font.diplomata),
    Font("Creepster", R.font.creepster),
    Font("Digital Number", R.font.digital_number),
    Font("Fredericka The Great", R.font.fredericka_the_great),
    Font("Cinzel Decorative", R.font.cinzel_decorative),
    Font("Coiny", R.font.coiny),
    Font("Caesar Dressing", R.font.caesar_dressing),
    Font("Butcherman", R.font.butcherman),
    Font("Bruno Ace", R.font.bruno_ace),
    Font("Asset", R.font.asset),
    Font("Charmonman", R.font.charmonman),
    Font("Alumini Sans Inline One", R.font.alumini_sans_inline_one),
    Font("Bungee Shade", R.font.bungee_shade)

)


/**
 * Codes are two-letter ISO 639-1 language codes; for example, hi is Hindi, paired here with the
 * India flag.
 */
fun getLanguages() = arrayListOf(
    Language(R.drawable.ic_english, "English", "en"),
    Language(R.drawable.ic_portugal, "Portugal", "pt"),
    Language(R.drawable.ic_france, "France", "fr"),
    Language(R.drawable.ic_spanish, "Spanish", "es"),
    Language(R.drawable.ic_india, "India", "hi")
)
