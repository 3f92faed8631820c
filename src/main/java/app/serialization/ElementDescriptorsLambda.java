/*
 * On invoke, builds an array with one StringKind descriptor for each element of the owning
 * PluginGeneratedDescriptor. Each one is named the base name, a dot, then the entry at the same
 * index of that descriptor's e array.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import descriptors.DescriptorKind;
import descriptors.SerialDescriptors;

public final class ElementDescriptorsLambda implements Function0 {
    public final String $baseName;
    public final int $elementCount;
    public final PluginGeneratedDescriptor this$0;

    public ElementDescriptorsLambda(int elementCount, String baseName, PluginGeneratedDescriptor descriptor) {
        this.$elementCount = elementCount;
        this.$baseName = baseName;
        this.this$0 = descriptor;
    }

    @Override
    public final Object invoke() {
        // An element count of zero gives an empty array and the loop does not run.
        SerialDescriptor[] descriptors = new SerialDescriptor[this.$elementCount];
        for (int i = 0; i < this.$elementCount; i++) {
            // Reads e[0] through e[elementCount-1], so e needs at least that many entries; base
            // "Color" with RED and GREEN gives "Color.RED" and "Color.GREEN".
            descriptors[i] = SerialDescriptors.create(this.$baseName + "." + this.this$0.e[i], DescriptorKind.StringKind.INSTANCE, new SerialDescriptor[0]);
        }
        return descriptors;
    }
}
