/*
 * Adapts AtomicLong through a wrapped adapter. Reads keep the long value of the delegate's Number,
 * and writes pass the delegate the current value as a Long.
 */
package com.nimbusds.jose.shaded.gson;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import stream.JsonStreamReader;
import stream.JsonStreamWriter;

public final class h_2 extends b0_2<AtomicLong> {

    public final b0_2 a;

    public h_2(b0_2 adapter) {
        this.a = adapter;
    }

    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final AtomicLong b(JsonStreamReader reader) {
        // The delegate's result is unboxed, so it must not be null.
        return new AtomicLong(((Number) this.a.b(reader)).longValue());
    }

    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final void c(JsonStreamWriter writer, AtomicLong atomicLong) throws IOException {
        this.a.c(writer, Long.valueOf(atomicLong.get()));
    }
}
