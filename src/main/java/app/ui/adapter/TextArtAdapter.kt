/*
 * Shows a mixed list in one row layout, where each entry is text, a native ad, an Int, or null as
 * a slot for an ad still loading. setNativeAd later fills the first null slot, or removes it when
 * no ad is available. onBindViewHolder chooses what to show from each entry's runtime type and
 * wires both click targets to that entry.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velnovo.repeat.message.R
import app.util.ViewUtils
import com.velnovo.repeat.message.databinding.ItemTextArtBinding

class TextArtAdapter(
    val context: Context,
    val onItemClick: Function1<String, *>,
) : RecyclerView.Adapter<NativeAdViewHolder>() {

    /**
     * Replaced on each onCreateViewHolder call, so it refers to the row created most recently.
     */
    lateinit var binding: ItemTextArtBinding
    val items = ArrayList<Any?>()

    fun setNativeAd(ad: NativeAd?) {
        if (ad == null) {
            // With no ad, the first placeholder is removed and the whole list is refreshed,
            // because the positions after it shift.
            val position = items.indexOfFirst { it == null }
            if (position != -1) {
                items.removeAt(position)
            }
            notifyDataSetChanged()
            return
        }

        val position = items.indexOfFirst { it == null }
        // An ad that arrives when no placeholder is left is not stored.
        if (position != -1) {
            items[position] = ad
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NativeAdViewHolder, position: Int) {
        val item = items[position]
        val adapter = holder.adapter
        val binding = holder.binding

        when (item) {
            null -> {
                ViewUtils.show(binding.frNative)
                ViewUtils.hide(binding.txtContent)
            }

            is String -> {
                ViewUtils.hide(binding.frNative)
                ViewUtils.show(binding.txtContent)
                (binding.txtContent).text = item
            }

            is NativeAd -> {
                ViewUtils.show(binding.frNative)
                ViewUtils.hide(binding.txtContent)

                val adView: NativeAdView

                // The ad helper's check picks one of two ad layouts, and only the full layout also
                // clears the row background.
                if (com.nlbn.ads.util.m_2.f().m()) {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    adView = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.ads_native_new_full_ads, null) as NativeAdView
                } else {
                    adView = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.ads_native_new, null) as NativeAdView
                }

                // A recycled row may still hold an earlier ad view, so the frame is emptied before
                // the new one is added.
                binding.frNative.removeAllViews()
                binding.frNative.addView(adView)

                com.nlbn.ads.util.m_2.f().r(
                    item, adView
                )
            }

            is Int -> {
                // Only the ad frame is hidden here. The text view keeps whatever visibility it had
                // from an earlier bind.
                ViewUtils.hide(binding.frNative)
            }
        }

        // The text and the whole row get separate actions for the same entry, told apart by the
        // last argument.
        ViewUtils.setOnClick(binding.txtContent, ItemClickAction(item, adapter, 0))
        ViewUtils.setOnClick(binding.root, ItemClickAction(item, adapter, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_text_art, parent, false)

        // Id of the child view that could not be found, reported in the exception below
        var missingId = R.id.frNative
        // Required children are looked up one by one, and missingId always names the last lookup
        // tried. This way the exception below reports the view that returned null.
        val frNative = view.findViewById(R.id.frNative) as FrameLayout?
        if (frNative != null) {
            missingId = R.id.txtContent
            val txtContent = view.findViewById(R.id.txtContent) as TextView?
            if (txtContent != null) {
                binding = ItemTextArtBinding(view as FrameLayout, frNative, txtContent)
                return NativeAdViewHolder(this, binding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
