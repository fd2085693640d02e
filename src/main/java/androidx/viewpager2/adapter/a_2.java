package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.j0_2;

/**
 * Turns every range-level change into a single onChanged call, so subclasses only handle whole-set
 * changes. The overrides are final to keep it that way.
 */
public abstract class a_2 extends j0_2 {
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
