/*
 * An abstract FragmentStateAdapter base whose three constructors only forward to the matching
 * FragmentStateAdapter constructors, so subclasses can be built from an activity, a fragment, or a
 * manager with a lifecycle.
 */
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * A FragmentStateAdapter that also keeps the lists of fragment-transaction callbacks
 * ({@link #o}), which e_2 dispatches to after each max-lifecycle change. The fragment manager and
 * the fragments by item id are FragmentStateAdapter's own (mFragmentManager, mFragments).
 */
public abstract class f_2 extends FragmentStateAdapter {
    /**
     * Each adapter instance creates its own b_2 with argument 0, and the field is final, so it is
     * never replaced.
     */
    public final b_2 o = new b_2(0);

    public f_2(FragmentActivity activity) {
        super(activity);
    }

    public f_2(Fragment fragment) {
        super(fragment);
    }

    public f_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
