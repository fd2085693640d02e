/*
 * Shows either font rows or language rows, each with a radio mark. Which kind it shows is fixed by
 * the constructor that built the adapter.
 */
package app.ui.adapter

import android.widget.RadioButton
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velnovo.repeat.message.R
import font.FontLoader
import app.model.Font
import app.model.Language
import quickadapter.ItemLayoutAdapter

class LanguageFontAdapter : ItemLayoutAdapter {
    /**
     * This is 0 for the font layout from the no-argument constructor and 1 for the language
     * layout.
     */
    val viewType: Int
    /**
     * Compared with a Font's name or a Language's code. It is read only in convert, so changed
     * checks appear only after the rows are bound again.
     */
    var selectedLang: String = ""

    constructor() : super(R.layout.layout_item_font) {
        this.viewType = 0
    }

    constructor(type: Int) : super(R.layout.layout_item_language) {
        this.viewType = 1
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (viewType) {
            0 -> {
                val model = item as Font
                val tvName = holder.getView<TextView>(R.id.tvFontName)
                tvName.text = model.name

                // When the loader returns null, the typeface is left as it was.
                FontLoader.load(model.resourceId, tvName.context)?.let {
                    tvName.typeface = it
                }

                val radioButton = holder.getView<RadioButton>(R.id.rbChecked)
                radioButton.isChecked = selectedLang == model.name
            }

            else -> {
                val model = item as Language
                holder
                    .setText(R.id.tvLanguage, model.name)
                    .setImageResource(R.id.ivAvatar, model.flagIcon)
                holder.getView<RadioButton>(R.id.rbChecked).isChecked =
                    selectedLang == model.code
            }
        }

    }

}
