/*
 * Wraps one list whose implementation is chosen by a constructor code, plus a static helper that
 * iterates a given list.
 */
package androidx.viewpager2.adapter;

import shared.Values;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class b_2 {
    public final List a;

    /**
     * Code 1 gives a default ArrayList, 2 an ArrayList sized for 20 entries, and any other value a
     * CopyOnWriteArrayList, whose iterators walk a snapshot.
     */
    public b_2(int i) {
        switch (i) {
            case 1:
                this.a = new ArrayList();
                return;
            case 2:
                this.a = new ArrayList(20);
                return;
            default:
                this.a = new CopyOnWriteArrayList();
                return;
        }
    }

    public static void a(List list) {
        Iterator it = list.iterator();
        // any entry ends in a NullPointerException
        while (it.hasNext()) {
            Values.consume(it.next());
            throw null;
        }
    }
}
