package app.serialization;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorElementLabel implements Function1 {
    public final Object descriptor;

    public DescriptorElementLabel(SerialDescriptor serialDescriptor) {
        this.descriptor = serialDescriptor;
    }

    @Override
    public final Object invoke(Object index) {
        // Unboxing throws NullPointerException when the index argument is null.
        int intValue = ((Integer) index).intValue();
        SerialDescriptor serialDescriptor = (SerialDescriptor) this.descriptor;
        // Produces a label such as "name: kind", joining the two lookups for the same index with a
        // colon and a space.
        return serialDescriptor.d(intValue) + ": " + serialDescriptor.h(intValue).f();
    }
}
