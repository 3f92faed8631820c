/*
 * Immutable wrapper exposing a single serializer as a public field, set once in the constructor.
 */
package app.serialization;

import kotlin.jvm.JvmField;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder<T> {
    @JvmField
    public final KSerializer<T> serializer;

    public SerializerHolder(KSerializer<T> serializer) {
        this.serializer = serializer;
    }
}
