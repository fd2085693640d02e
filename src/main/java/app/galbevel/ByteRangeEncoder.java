/*
 * Writes a run of raw bytes into a BitBuffer as a literal block: a 5-bit marker of 31, a length
 * field, then each byte in 8 bits. It is one link in a chain of EncodingToken objects, each built
 * with the token before it.
 */
package app.galbevel;

import bits.BitBuffer;

public final class ByteRangeEncoder extends EncodingToken {

    public final short length;
    public final short startIndex;

    public ByteRangeEncoder(EncodingToken previous, int startIndex, int length) {
        super(previous);

        this.startIndex = (short) startIndex;
        this.length = (short) length;
    }

    @Override
    public final void appendTo(BitBuffer output, byte[] rawBytes) {
        for (int i = 0; i < length; i++) {
            // Headers go out before byte 0 and, for runs of 32 to 62 bytes, again before byte 31.
            // For length 40 that is 31 and 31 in 5 bits each, bytes 0 to 30, then 31 and 9, then
            // bytes 31 to 39. Length 70 gets one header of 31 and 39 in 16 bits, and length 0
            // writes nothing.
            if (i == 0 || (i == 31 && length <= 62)) {
                output.appendBits(31, 5);
                if (length > 62) {
                    output.appendBits(length - 31, 16);
                } else if (i == 0) {
                    output.appendBits(Math.min(length, 31), 5);
                } else {
                    output.appendBits(length - 31, 5);
                }
            }
            output.appendBits(rawBytes[startIndex + i], 8);
        }
    }

    @Override
    public final String toString() {
        // Shows the span as inclusive indices: startIndex 5 and length 3 give <5::7>.
        return "<" + startIndex + "::" + (startIndex + length - 1) + ">";
    }
}
