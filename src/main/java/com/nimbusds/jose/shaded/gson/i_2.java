/*
 * Adapts AtomicLongArray to a JSON array, reading and writing each element through a wrapped
 * adapter as a long.
 */
package com.nimbusds.jose.shaded.gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

import stream.JsonStreamReader;
import stream.JsonStreamWriter;

public final class i_2 extends b0_2<AtomicLongArray> {

    public final b0_2 a;

    public i_2(b0_2 adapter) {
        this.a = adapter;
    }

    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final AtomicLongArray b(JsonStreamReader reader) {
        // Elements are buffered in a list because the array length is only known once endArray is
        // reached.
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            // Each element's Number is reduced with longValue, so a Double 2.9 from the delegate
            // becomes 2; a null result cannot be unboxed.
            arrayList.add(Long.valueOf(((Number) this.a.b(reader)).longValue()));
        }
        reader.endArray();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int i2 = 0; i2 < size; i2++) {
            atomicLongArray.set(i2, ((Long) arrayList.get(i2)).longValue());
        }
        return atomicLongArray;
    }

    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final void c(JsonStreamWriter writer, AtomicLongArray atomicLongArray) throws IOException {
        AtomicLongArray atomicLongArray2 = atomicLongArray;
        writer.beginArray();
        int length = atomicLongArray2.length();
        for (int i2 = 0; i2 < length; i2++) {
            // An empty AtomicLongArray produces just beginArray and endArray.
            this.a.c(writer, Long.valueOf(atomicLongArray2.get(i2)));
        }
        writer.endArray();
    }
}
