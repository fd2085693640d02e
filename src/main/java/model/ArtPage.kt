/*
 * A tab fragment that copies its items into a TextArtAdapter when its view is created and asks for
 * one native ad per null slot.
 */
package model

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.TextArtAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.util.m_2
import com.velnovo.repeat.message.R
import com.velnovo.repeat.message.activities.TextArtDetailActivity

/**
 * One text-art category (one tab). [items] holds its texts; a null entry is a native-ad slot.
 * Tapping a text opens TextArtDetailActivity with it as the "content" extra.
 */
class ArtPage : Fragment(R.layout.fragment_art_page) {
    /**
     * Must be filled before onViewCreated; the adapter gets a copy then, so later changes here are
     * not shown.
     */
    val items: MutableList<String?> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click lambda receives the tapped text and starts the detail screen with it.
        val adapter = TextArtAdapter(requireContext()) { content: String ->
            startActivity(Intent(requireContext(), TextArtDetailActivity::class.java).putExtra("content", content))
        }
        adapter.items.addAll(items)
        val rvArt = ViewCompat.requireViewById<RecyclerView>(view, R.id.rvArt)
        rvArt.adapter = adapter
        // One request per ad slot: a loaded ad fills the first empty slot, a failure drops one.
        repeat(items.count { it == null }) {
            m_2.f().p(requireActivity(), object : adcallback.NativeAdCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) = adapter.setNativeAd(nativeAd)
                override fun onAdFailedToLoad() = adapter.setNativeAd(null)
            }, getString(R.string.native_all))
        }
    }
}
