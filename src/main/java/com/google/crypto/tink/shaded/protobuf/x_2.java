/*
 * A growable list of primitive ints that keeps its values unboxed in the array B, with G counting
 * how many leading slots are in use. The Object-based List methods unbox on the way in and box on
 * the way out, while b(int) appends a raw int directly and add(Object) routes through it. Every
 * mutator calls the inherited a() before touching B. Index checks go through c(int), and v(int)
 * hands back a separate list backed by a resized copy of B.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class x_2 extends c implements RandomAccess, a1_2 {
    /**
     * Only indices 0 to G-1 hold elements. Slots from G up are spare capacity, and remove can
     * leave old values there that are never read.
     */
    public int[] B;
    /**
     * Number of live elements, reported by size().
     */
    public int G;

    static {
        new x_2(new int[0], 0).p = false;
    }

    public x_2() {
        // Starts with room for ten ints before the first growth.
        this(new int[10], 0);
    }

    /**
     * The given array becomes the storage as is, without a copy, so writes through either
     * reference are shared. size is not checked against the array length.
     */
    public x_2(int[] elements, int size) {
        this.B = elements;
        this.G = size;
    }

    @Override
    public final boolean add(Object element) {
        b((Integer) element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing comes first, so a null element throws NullPointerException and a non-Integer
        // throws ClassCastException before a() or the index check runs.
        int value = (Integer) element;
        a();
        // index may equal G, which appends at the end.
        if (index < 0 || index > this.G) {
            throw new IndexOutOfBoundsException(androidx.collection.q0_2.b(index, "Index:", ", Size:").append(this.G).toString());
        }
        int i = this.G;
        int[] iArr = this.B;
        if (i < iArr.length) {
            // The array has room, so index..G-1 shifts one slot right in place, and arraycopy
            // handles the overlap. Example: B=[5,7,9,_] and G=3, inserting 6 at 1 gives [5,7,7,9],
            // then the store below gives [5,6,7,9] and G becomes 4.
            System.arraycopy(iArr, index, iArr, index + 1, i - index);
        } else {
            // backing array is full: move everything into a larger one
            int[] newArray = new int[androidx.datastore.preferences.protobuf.e_2.a(i, 3, 2, 1)];
            // The prefix is copied unchanged and the tail is copied shifted by one, which leaves
            // the slot at index free for the new value.
            System.arraycopy(iArr, 0, newArray, 0, index);
            System.arraycopy(this.B, index, newArray, index + 1, this.G - index);
            this.B = newArray;
        }
        this.B[index] = value;
        this.G++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        // Only another x_2 gets the bulk array copy. Any other collection goes to the inherited
        // addAll.
        if (!(collection instanceof x_2)) {
            return super.addAll(collection);
        }
        x_2 other = (x_2) collection;
        // Adding an empty x_2 changes nothing and reports false.
        if (other.G == 0) {
            return false;
        }
        int i = this.G;
        // Guards the int sum i + other.G. With i = Integer.MAX_VALUE - 5 and other.G = 10, 5 < 10,
        // so it throws instead of wrapping negative.
        if (Integer.MAX_VALUE - i < other.G) {
            throw new OutOfMemoryError();
        }
        int i2 = i + other.G;
        int[] iArr = this.B;
        if (i2 > iArr.length) {
            // Grows to exactly the needed length, with no spare room.
            this.B = Arrays.copyOf(iArr, i2);
        }
        System.arraycopy(other.B, 0, this.B, this.G, other.G);
        this.G = i2;
        this.modCount++;
        return true;
    }

    @Override
    public final int size() {
        return this.G;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final int indexOf(Object o) {
        // Non-Integer arguments, null included, never match and give -1.
        if (!(o instanceof Integer)) {
            return -1;
        }
        int elem = (Integer) o;
        int size = this.G;
        // Linear scan from the front, so the first matching index wins.
        for (int i = 0; i < size; i++) {
            if (this.B[i] == elem) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Only another x_2 is compared int by int. Any other object goes to the inherited
            // equals.
            if (!(o instanceof x_2)) {
                return super.equals(o);
            }
            x_2 other = (x_2) o;
            if (this.G != other.G) {
                return false;
            }
            int[] arr = other.B;
            for (int i2 = 0; i2 < this.G; i2++) {
                if (this.B[i2] != arr[i2]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.G; i++) {
            // Same formula as the java.util.List hashCode rule, since an Integer hashes to its own
            // value. [1,2] gives 1*31+1 = 32, then 32*31+2 = 994.
            result = (result * 31) + this.B[i];
        }
        return result;
    }

    @Override
    public final Object get(int index) {
        c(index);
        return this.B[index];
    }

    @Override
    public final Object remove(int index) {
        a();
        c(index);
        int[] iArr = this.B;
        int value = iArr[index];
        int size = this.G;
        // Removing the last element needs no shift. Example: [4,5,6] with index 0 becomes [5,6,6],
        // G drops to 2, and 4 is returned.
        if (index < size - 1) {
            System.arraycopy(iArr, index + 1, iArr, index, size - index - 1);
        }
        this.G--;
        this.modCount++;
        return value;
    }

    @Override
    public final Object set(int index, Object element) {
        int value = (Integer) element;
        a();
        c(index);
        int[] iArr = this.B;
        int previousValue = iArr[index];
        iArr[index] = value;
        // The size does not change here, so modCount is not updated.
        return previousValue;
    }

    /**
     * Appends a raw int without boxing. When B is full, it first copies into a new array whose
     * length e_2.a derives from the current size.
     */
    public final void b(int element) {
        a();
        int i = this.G;
        int[] iArr = this.B;
        if (i == iArr.length) {
            int[] newArray = new int[androidx.datastore.preferences.protobuf.e_2.a(i, 3, 2, 1)];
            System.arraycopy(iArr, 0, newArray, 0, i);
            this.B = newArray;
        }
        this.B[this.G++] = element;
    }

    public final void c(int index) {
        // Valid indices run from 0 to G-1, and the message is built from the index and G.
        if (index < 0 || index >= this.G) {
            throw new IndexOutOfBoundsException(androidx.collection.q0_2.b(index, "Index:", ", Size:").append(this.G).toString());
        }
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        a();
        // fromIndex == toIndex shifts nothing and leaves G unchanged. Example: [1,2,3,4,5] with
        // range 1 to 3 copies B[3..4] down to give [1,4,5,4,5], and G becomes 3.
        if (toIndex >= fromIndex) {
            int[] iArr = this.B;
            System.arraycopy(iArr, toIndex, iArr, fromIndex, this.G - toIndex);
            this.G -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final y_2.d_2 v(int capacity) {
        // capacity must be at least G. Arrays.copyOf pads extra slots with zeros.
        if (capacity >= this.G) {
            return new x_2(Arrays.copyOf(this.B, capacity), this.G);
        }
        throw new IllegalArgumentException();
    }
}
