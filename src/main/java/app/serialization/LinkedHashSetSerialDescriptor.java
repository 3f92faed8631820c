/*
 * Wraps the given element descriptor through ContextualDescriptor; its override of f() gives it a
 * name that the plain hash set descriptor does not share.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetSerialDescriptor extends ContextualDescriptor {
    /**
     * A serial descriptor named kotlin.collections.LinkedHashSet.
     */
    public LinkedHashSetSerialDescriptor(final SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String f() {
        return "kotlin.collections.LinkedHashSet";
    }
}
