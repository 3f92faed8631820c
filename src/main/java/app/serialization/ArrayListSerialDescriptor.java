/*
 * Hands the element descriptor unchanged to ContextualDescriptor; overriding f() is the only thing
 * that sets it apart from the other list and set descriptors.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerialDescriptor extends ContextualDescriptor {
    /**
     * A serial descriptor named kotlin.collections.ArrayList.
     */
    public ArrayListSerialDescriptor(final SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String f() {
        return "kotlin.collections.ArrayList";
    }
}
