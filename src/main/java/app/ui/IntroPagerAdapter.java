/*
 * Supplies a ViewPager2 with four intro pages, each a new IntroFragment whose arguments carry its
 * page position under the key INDEX.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velnovo.repeat.message.activities.IntroActivity;

import intro.IntroFragment;

public final class IntroPagerAdapter extends FragmentStateAdapter {


    public IntroPagerAdapter(IntroActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {

        Bundle args = new Bundle();
        // Positions run from 0 to 3 here, and they are passed as arguments because a Fragment's
        // arguments survive recreation.
        args.putInt("INDEX", position);

        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        // A fixed page count; changing it also changes the range of INDEX values the fragments
        // receive.
        return 4;
    }
}
