/*
 * Funnels every range-specific adapter notification into the single onChanged() callback, so a
 * subclass reacts to any data change by overriding only onChanged(); the range methods are final,
 * so positions and counts are always dropped.
 */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a_2 extends RecyclerView.AdapterDataObserver {
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
