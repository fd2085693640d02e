/*
 * Holds a bound text-art row together with the adapter that created it.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.velnovo.repeat.message.databinding.ItemTextArtBinding

class NativeAdViewHolder(val adapter: TextArtAdapter, val binding: ItemTextArtBinding) :
    RecyclerView.ViewHolder(binding.root)
