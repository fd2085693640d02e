/*
 * Keeps a ViewPager2's fragments in step with the page on screen: the fragment at the current
 * position is capped at RESUMED and given menu visibility, and each other added fragment is capped
 * at STARTED with its menu hidden. b(force) reads the pager in d plus the fragment map and
 * fragment manager of the f_2 adapter, and records in e the id it last promoted so repeat calls
 * for that page do nothing unless forced. All changes go through one transaction committed
 * synchronously.
 */
package androidx.viewpager2.adapter;

import shared.Values;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class e_2 {
    public final f_2 f;
    public ViewPager2 d;
    /**
     * -1 means no page promoted yet, so the first call never matches a real position, which starts
     * at 0.
     */
    public long e = -1;
    public d_2 b;
    public c_2 a;
    public LifecycleEventObserver c;

    public e_2(f_2 adapter) {
        this.f = adapter;
    }

    /**
     * The adapter's RecyclerView must be the direct child of a ViewPager2; any other parent,
     * including null, throws.
     */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void b(boolean force) {
        f_2 adapter = this.f;
        // Runs only when the fragment manager has not saved its state and the pager is idle, so no
        // transaction is built mid-drag or mid-settle.
        if (!adapter.mFragmentManager.isStateSaved() && this.d.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
            LongSparseArray<Fragment> items = adapter.mFragments;
            if (items.size() != 0 && adapter.getItemCount() != 0) {
                int currentItem = this.d.getCurrentItem();
                if (currentItem >= adapter.getItemCount()) {
                    return;
                }
                // Fragments are looked up by the position widened to long, so map keys here are
                // positions.
                long currentId = currentItem;
                // For example, with e = 2 and current item 2, nothing is rebuilt unless force is
                // true.
                if (currentId == this.e && !force) {
                    return;
                }
                Fragment fragment = items.get(currentId, null);
                if (fragment == null || !fragment.isAdded()) {
                    return;
                }
                // e changes only once the fragment is confirmed added, so a page whose fragment is
                // not attached yet is retried on a later call.
                this.e = currentId;
                FragmentManager fragmentManager = adapter.mFragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ArrayList dispatches = new ArrayList();
                Fragment primary = null;
                // LongSparseArray keeps keys sorted, so fragments are visited in ascending id
                // order.
                for (int i = 0; i < items.size(); i++) {
                    long itemId = items.keyAt(i);
                    Fragment candidate = items.valueAt(i);
                    if (candidate.isAdded()) {
                        if (itemId != this.e) {
                            transaction.setMaxLifecycle(candidate, Lifecycle.State.STARTED);
                            ArrayList callbacks = new ArrayList();
                            Iterator it = adapter.o.a.iterator();
                            while (it.hasNext()) {
                                Values.consume(it.next());
                                throw null;
                            }
                            dispatches.add(callbacks);
                        } else {
                            primary = candidate;
                        }
                        candidate.setMenuVisibility(itemId == this.e);
                    }
                }
                // The primary is capped after all others and its list is appended last, so the
                // reverse below dispatches it first.
                if (primary != null) {
                    transaction.setMaxLifecycle(primary, Lifecycle.State.RESUMED);
                    ArrayList callbacks = new ArrayList();
                    Iterator it2 = adapter.o.a.iterator();
                    while (it2.hasNext()) {
                        Values.consume(it2.next());
                        throw null;
                    }
                    dispatches.add(callbacks);
                }
                if (transaction.isEmpty()) {
                    return;
                }
                // commitNow() refuses a transaction that is being added to the back stack.
                transaction.commitNow();
                Collections.reverse(dispatches);
                Iterator it3 = dispatches.iterator();
                while (it3.hasNext()) {
                    b_2.a((List) it3.next());
                }
            }
        }
    }
}
