/*
 * Wraps an element descriptor through ContextualDescriptor, differing from the sibling collection
 * descriptors only in the name that f() returns.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends ContextualDescriptor {
    /**
     * A serial descriptor named kotlin.Array.
     */
    public ArraySerialDescriptor(final SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String f() {
        return "kotlin.Array";
    }
}
