// Stand-in for Firebase Remote Config: serves the app's in-app defaults from
// res/xml/remote_config_defaults.xml; there is no server, so a fetch completes at once with nothing
// new activated.
package config

import android.content.Context
import androidx.emoji2.text.a0_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.Executor

class RemoteConfig private constructor() {
    /** Runs config work on the calling thread: there is nothing to wait for. */
    val executor: Executor = Executor { it.run() }

    @Volatile
    var configSettings: a0_2? = null
        private set

    private val values = HashMap<String, String>()

    fun setConfigSettings(settings: a0_2) {
        configSettings = settings
    }

    /** Loads the defaults, read through the application context the app gives the ad manager. */
    fun loadDefaults() {
        val context: Context = m_2.f().g ?: return
        val parser = context.resources.getXml(R.xml.remote_config_defaults)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        val loaded = HashMap<String, String>()
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text.trim()
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null) loaded[key] = value ?: ""
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        synchronized(values) { values.putAll(loaded) }
    }

    /** Completes at once with false: nothing new was fetched or activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** The value of key as a Long, or 0 when the key has no value that is a number. */
    fun getLong(key: String): Long = synchronized(values) { values[key] }?.toLongOrNull() ?: 0L

    companion object {
        private val instance = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
