// Stand-in for BRVAH's quick adapter (BaseQuickAdapter): a RecyclerView adapter that inflates one item
// layout, lets the subclass bind each item in convert, and reports item clicks to onItemClick.
package quickadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ItemLayoutAdapter(private val layoutResId: Int) : RecyclerView.Adapter<BaseViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: ItemLayoutAdapter, view: View, position: Int)
    }

    var onItemClick: OnItemClickListener? = null

    private val itemList = ArrayList<Any>()

    val items: List<Any>
        get() = itemList

    /** Replaces the items and redraws the list. */
    fun setItems(list: List<*>) {
        itemList.clear()
        @Suppress("UNCHECKED_CAST")
        itemList.addAll(list as List<Any>)
        notifyDataSetChanged()
    }

    abstract fun convert(holder: BaseViewHolder, item: Any)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = BaseViewHolder(view)
        // Always attached, and it reads onItemClick at click time, so a listener set later still
        // fires; BRVAH attaches the click listener only when one is already set.
        view.setOnClickListener { clicked ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick?.onItemClick(this, clicked, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, itemList[position])
    }

    override fun getItemCount(): Int = itemList.size
}
