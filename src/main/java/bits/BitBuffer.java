/*
 * Packed, growable bit sequence: bit i lives in word i/32 at position i%32, so reading indexes in
 * order returns the bits in the order they were appended.
 */
package bits;

import java.util.Arrays;

/** A growable sequence of bits, appended most-significant bit first. */
public final class BitBuffer {
    private int[] bits = new int[1];
    private int size;

    /** Number of bits appended so far. */
    public int getSize() {
        return size;
    }

    /** The bit at {@code index}, counted from the first bit appended. */
    public boolean get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        // Index 37 reads word 1 (37 >>> 5) under mask 1 << 5 (37 & 31).
        return (bits[index >>> 5] & (1 << (index & 31))) != 0;
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            // Only set bits are written, because new words start as zero, both at first and when
            // padded by Arrays.copyOf.
            bits[size >>> 5] |= 1 << (size & 31);
        }
        size++;
    }

    /**
     * Appends the lowest {@code numBits} bits of {@code value}, most-significant first; higher bits
     * of value are ignored (a negative byte appended with 8 bits gives its 8 low bits).
     */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        // For value 5 and numBits 3, left runs 2, 1, 0 and appends 1, 0, 1.
        for (int left = numBits - 1; left >= 0; left--) {
            appendBit(((value >>> left) & 1) == 1);
        }
    }

    private void ensureCapacity(int newSize) {
        if (newSize > bits.length * 32) {
            // Grows to twice the words or to just enough for newSize, whichever is larger: one
            // word and newSize 100 give max(2, 4) = 4 words.
            bits = Arrays.copyOf(bits, Math.max(bits.length * 2, (newSize + 31) / 32));
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            result.append(get(i) ? '1' : '0');
        }
        return result.toString();
    }
}
