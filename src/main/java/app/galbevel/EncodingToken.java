/*
 * A linked-list node of an encoding: each token points back to its predecessor, and subclasses
 * write their bits through appendTo.
 */
package app.galbevel;

import bits.BitBuffer;

/**
 * One step of an encoding, linked to the step before it. Each step appends its own bits to the
 * output; the chain is replayed from the first step.
 */
public abstract class EncodingToken {
    private final EncodingToken previous;

    /**
     * The constructor is package-private, so only classes in app.galbevel can extend this class.
     */
    EncodingToken(EncodingToken previous) {
        this.previous = previous;
    }

    /** The token this one was built on, or null for the first. */
    public final EncodingToken getPrevious() {
        return previous;
    }

    public abstract void appendTo(BitBuffer output, byte[] rawBytes);
}
