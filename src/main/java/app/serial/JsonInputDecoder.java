/*
 * A decoder contract that also exposes the JsonSerializerBase in use and lets callers take the
 * next value as a whole JsonElement. Subclasses must opt in to SerializationOptIn.
 */
package app.serial;

import kotlin.SubclassOptInRequired;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

@SubclassOptInRequired(markerClass = optin.SerializationOptIn.class)
public interface JsonInputDecoder extends Decoder, structure.StructureDecoder {
    JsonSerializerBase getSerializer();

    JsonElement readElement();
}
