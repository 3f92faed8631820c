/*
 * A concrete JsonSerializerBase that adds nothing and passes its descriptor holder and literalType
 * straight to the base constructor.
 */
package app.serial;

public final class DefaultSerializer extends JsonSerializerBase {
    public DefaultSerializer(SerialDescriptorHolder serialDescriptor, com.google.common.primitives.b_2 literalType) {
        super(serialDescriptor, literalType);
    }
}
