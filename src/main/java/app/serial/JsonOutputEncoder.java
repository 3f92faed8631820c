/*
 * The encoder counterpart of JsonInputDecoder: it exposes its JsonSerializerBase and accepts a
 * ready-built JsonElement to write. Implementing it needs an opt-in to SerializationOptIn.
 */
package app.serial;

import kotlin.SubclassOptInRequired;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

@SubclassOptInRequired(markerClass = optin.SerializationOptIn.class)
public interface JsonOutputEncoder extends Encoder, structure.StructureEncoder {
    JsonSerializerBase getSerializer();

    void writeElement(JsonElement element);
}
