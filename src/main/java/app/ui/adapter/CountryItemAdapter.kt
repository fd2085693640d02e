/*
 * Binds each Country row, showing its phone code and name in the item_country layout.
 */
package app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnovo.repeat.message.R
import app.model.Country
import quickadapter.ItemLayoutAdapter

class CountryItemAdapter : ItemLayoutAdapter(R.layout.item_country) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val model = item as Country

        holder.setText(R.id.tvCode, model.phoneCode)
            .setText(R.id.tvNameCountry, model.name)
        // A TextView only runs marquee scrolling while it is selected or focused, so the name is
        // marked selected on every bind.
        holder.getView<TextView>(R.id.tvNameCountry).isSelected = true
    }

}
