/*
 * Builds a country-code picker: show reads the raw JSON through loadCountries, fills a
 * CountryItemAdapter, and wires a row tap to the callback followed by dismiss. The file is read
 * and parsed anew on every show, and the dialog comes back already showing.
 */
package country

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Country
import app.ui.adapter.CountryItemAdapter
import com.velnovo.repeat.message.R
import org.json.JSONArray
import quickadapter.ItemLayoutAdapter

/**
 * Dialog listing the countries of res/raw/countries.json with their phone codes. Picking one hands
 * its code (e.g. "+84") to the callback and closes the dialog.
 */
object CountryPicker {

    /** Reads the bundled list: a JSON array of {"name", "code"} objects, in file order. */
    @JvmStatic
    fun loadCountries(activity: Activity): List<Country> {
        // use closes the reader even when reading fails; the whole file is read into one string.
        val json = activity.resources.openRawResource(R.raw.countries).bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            // getString throws JSONException when an entry lacks name or code, so one bad entry
            // fails the whole load.
            Country(item.getString("name"), item.getString("code"))
        }
    }

    @JvmStatic
    fun show(activity: Activity, callback: Function1<String, *>): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_country)
        val adapter = CountryItemAdapter()
        adapter.setItems(loadCountries(activity))
        adapter.onItemClick = object : ItemLayoutAdapter.OnItemClickListener {
            override fun onItemClick(adapter: ItemLayoutAdapter, view: View, position: Int) {
                // The tapped row's phoneCode goes to the callback before the dialog is dismissed.
                callback.invoke((adapter.items[position] as Country).phoneCode)
                dialog.dismiss()
            }
        }
        val rvCountry = dialog.requireViewById<RecyclerView>(R.id.rvCountry)
        rvCountry.layoutManager = LinearLayoutManager(activity)
        rvCountry.adapter = adapter
        dialog.show()
        return dialog
    }
}
