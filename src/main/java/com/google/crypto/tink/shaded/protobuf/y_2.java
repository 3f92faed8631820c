/*
 * Shared helpers: the UTF-8 charset in a, an empty byte array in b, a null check that throws
 * NullPointerException with the given message, and a long-to-int fold. The nested interfaces
 * declare number lookup, a range test and a random-access list type that x_2 implements.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class y_2 {
    public static final Charset a;
    public static final byte[] b;

    public interface a_2 {
        int getNumber();
    }

    public interface b_2<T extends a_2> {
    }

    public interface c {
        boolean isInRange(int number);
    }

    public interface d_2<E> extends List<E>, RandomAccess {
        void t();

        boolean u();

        d_2<E> v(int capacity);
    }

    static {
        Charset.forName("US-ASCII");
        a = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        b = new byte[0];
        ByteBuffer.wrap(b);
        i_2.f(0, b, 0, false);
    }

    public static void a(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static int b(long n) {
        // XORs the high 32 bits into the low 32 and truncates, like Long.hashCode. n = 0x100000002
        // gives 0x100000002 ^ 1 = 0x100000003, which truncates to 3.
        return (int) (n ^ (n >>> 32));
    }
}
