package com.nimbusds.jose.shaded.gson;

import java.io.IOException;

import stream.JsonStreamReader;
import stream.JsonStreamToken;
import stream.JsonStreamWriter;

public abstract class b0_2<T> {

    /** Wraps the enclosing adapter so that nulls are handled without calling it. */
    public final class a_2 extends b0_2<T> {
        public a_2() {
        }

        @Override // com.nimbusds.jose.shaded.gson.b0_2
        public final T b(JsonStreamReader reader) {
            // The null token is consumed so the reader moves past it, and the wrapped adapter
            // never sees a JSON null.
            if (reader.peek() == JsonStreamToken.NULL) {
                reader.nextNull();
                return null;
            }
            return (T) b0_2.this.b(reader);
        }

        @Override // com.nimbusds.jose.shaded.gson.b0_2
        public final void c(JsonStreamWriter writer, T t) throws IOException {
            // Null values become JSON null without reaching the wrapped adapter.
            if (t == null) {
                writer.writeNull();
            } else {
                b0_2.this.c(writer, t);
            }
        }

        @Override
        public final String toString() {
            return "NullSafeTypeAdapter[" + b0_2.this + "]";
        }
    }

    public abstract T b(JsonStreamReader reader);

    public abstract void c(JsonStreamWriter writer, T t) throws IOException;

    /** Returns this adapter if it is already null-safe, otherwise a null-safe wrapper around it. */
    public final a_2 a() {
        // The instanceof check stops a wrapper from being wrapped again, so calling a() on a
        // wrapper returns that same wrapper.
        return this instanceof a_2 ? (a_2) this : new a_2();
    }
}
