/*
 * Reads a JSON value through the reader's nextNumber and writes a Number as its toString text via
 * writeString, with null mapped to null both ways.
 */
package com.nimbusds.jose.shaded.gson;

import java.io.IOException;

import stream.JsonStreamReader;
import stream.JsonStreamToken;
import stream.JsonStreamWriter;

public final class g_2 extends b0_2 {
    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final Object b(JsonStreamReader reader) {
        if (reader.peek() == JsonStreamToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextNumber();
    }

    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final void c(JsonStreamWriter writer, Object value) throws IOException {
        Number number2 = (Number) value;
        if (number2 == null) {
            writer.writeNull();
        } else {
            // For example, Integer 42 is passed to writeString as "42", not through a numeric
            // write.
            writer.writeString(number2.toString());
        }
    }
}
