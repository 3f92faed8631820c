/*
 * Reads and writes a Number as a JSON double, turning a JSON null into Java null and back.
 */
package com.nimbusds.jose.shaded.gson;

import java.io.IOException;

import stream.JsonStreamReader;
import stream.JsonStreamToken;
import stream.JsonStreamWriter;

public final class e_2 extends b0_2<Number> {
    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final Number b(JsonStreamReader reader) {
        if (reader.peek() == JsonStreamToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Any number read is returned as a Double, whatever subtype the caller expects.
        return Double.valueOf(reader.nextDouble());
    }

    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final void c(JsonStreamWriter writer, Number number) throws IOException {
        Number number2 = number;
        if (number2 == null) {
            writer.writeNull();
            return;
        }
        double doubleValue = number2.doubleValue();
        // Checked before writing, so if Gson.checkValidFloatingPoint throws, nothing is written.
        Gson.checkValidFloatingPoint(doubleValue);
        writer.writeDouble(doubleValue);
    }
}
