/*
 * Concurrent map from a list of type keys to a Kotlin Result that holds either a serializer or the
 * failure from creating it.
 */
package app.serialization;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;

import kotlinx.serialization.KSerializer;

public final class SerializerCache<T> {
    public final ConcurrentHashMap<List<TypeKey>, Result<KSerializer<T>>> cache = new ConcurrentHashMap<>();
}
