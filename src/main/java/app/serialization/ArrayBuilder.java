/*
 * Abstract accumulator with a settable size and a final conversion to an array; incrementSize
 * raises the size by exactly one.
 */
package app.serialization;

import kotlin.PublishedApi;

@PublishedApi
public abstract class ArrayBuilder<Array> {
    public abstract void setSize(final int size);

    public abstract int getSize();

    public abstract Array toArray();

    public static void incrementSize(final ArrayBuilder arrayBuilder) {
        arrayBuilder.setSize(arrayBuilder.getSize() + 1);
    }
}
