/*
 * Contract that maps a KClass to a serializer for that class.
 */
package app.serialization;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public interface SerializerLookup<T> {
    KSerializer<T> lookup(KClass<Object> kClass);
}
