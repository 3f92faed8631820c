/*
 * Shared zero-length serializer array for wherever an empty set of serializers is needed, so no
 * new array is allocated.
 */
package app.serialization;

import kotlin.jvm.JvmField;

import kotlinx.serialization.KSerializer;

public final class EmptySerializers {
    @JvmField
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = new KSerializer[0];
}
