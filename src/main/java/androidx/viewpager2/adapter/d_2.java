/*
 * An adapter-data observer that passes every data-set change straight to its e_2 as b(true), with
 * no other work.
 */
package androidx.viewpager2.adapter;

/**
 * Watches the adapter's data: any change of the data set asks the enforcer for a forced refresh
 * of the fragments' max lifecycle.
 */
public final class d_2 extends a_2 {
    public final e_2 a;

    public d_2(e_2 enforcer) {
        this.a = enforcer;
    }

    @Override
    public final void onChanged() {
        a.b(true);
    }
}
