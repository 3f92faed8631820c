/*
 * Holds its own copy of a byte array so that equality, hash and string form follow the array's
 * contents rather than the identity of the array passed in.
 */
package app.bytes;

import java.util.Arrays;

import app.common.Hex;

public final class Bytes {

    public final byte[] data;

    /**
     * Copies only the first length bytes; a negative length throws NegativeArraySizeException, and
     * one larger than bytes.length makes System.arraycopy throw.
     */
    public Bytes(byte[] bytes, int length) {
        byte[] copy = new byte[length];
        this.data = copy;
        System.arraycopy(bytes, 0, copy, 0, length);
    }

    public static Bytes copyOf(byte[] bytes) {
        if (bytes != null) {
            return new Bytes(bytes, bytes.length);
        }
        throw new NullPointerException("data must be non-null");
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Bytes)) {
            return false;
        }
        return Arrays.equals(((Bytes) obj).data, this.data);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    public final String toString() {
        return "Bytes(" + Hex.encode(this.data) + ")";
    }
}
