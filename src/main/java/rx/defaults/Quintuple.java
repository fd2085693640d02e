/*
 * Five untyped values in final fields, set once in the constructor; any of them may be null.
 */
package rx.defaults;

/** Five values held together. */
public final class Quintuple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public Quintuple(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
