package app.ui.adapter

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import viewbinding.EmojiPickerDialogBinding

/**
 * Keeps its adapter so binding can use the adapter's context for inflation.
 */
class NativeAdViewHolder(val adapter: TextArtAdapter, val binding: EmojiPickerDialogBinding) :
    RecyclerView.ViewHolder(binding.root as FrameLayout)
