/*
 * Reads and writes a Number at float precision, mapping JSON null to Java null in both directions.
 */
package com.nimbusds.jose.shaded.gson;

import java.io.IOException;

import stream.JsonStreamReader;
import stream.JsonStreamToken;
import stream.JsonStreamWriter;

public final class f_2 extends b0_2<Number> {
    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final Number b(JsonStreamReader reader) {
        if (reader.peek() == JsonStreamToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The double is narrowed to float; doubles beyond the float range become infinite.
        return Float.valueOf((float) reader.nextDouble());
    }

    @Override // com.nimbusds.jose.shaded.gson.b0_2
    public final void c(JsonStreamWriter writer, Number number) throws IOException {
        Number number2 = number;
        if (number2 == null) {
            writer.writeNull();
            return;
        }
        float floatValue = number2.floatValue();
        Gson.checkValidFloatingPoint(floatValue);
        if (!(number2 instanceof Float)) {
            // Non-Float input is re-boxed so that the narrowed value is what gets written.
            number2 = Float.valueOf(floatValue);
        }
        writer.writeNumber(number2);
    }
}
