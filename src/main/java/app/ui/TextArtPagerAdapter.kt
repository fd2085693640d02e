/*
 * Supplies fragments to a ViewPager2 through FragmentStateAdapter: the item count is the list's
 * size, and each position returns the fragment already held at that index of the given list.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velnovo.repeat.message.activities.TextArtActivity

class TextArtPagerAdapter(activity: TextArtActivity, val listFragment: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return this.listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return this.listFragment[position]
    }
}
