/*
 * Passes the element descriptor to ContextualDescriptor and differs from the other collection
 * descriptors only in the name string that f() reports.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetSerialDescriptor extends ContextualDescriptor {
    /**
     * A serial descriptor named kotlin.collections.HashSet.
     */
    public HashSetSerialDescriptor(final SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String f() {
        return "kotlin.collections.HashSet";
    }
}
