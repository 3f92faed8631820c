/*
 * Supplier that creates a new, empty SerializerCache on every invoke call.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0<Object> {

    @Override
    public final Object invoke() {
        return new SerializerCache<>();
    }
}
