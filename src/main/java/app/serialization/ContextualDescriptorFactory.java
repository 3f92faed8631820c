/*
 * Deferred descriptor builder: each invoke creates a new StringKind descriptor under the stored
 * serial name, with an empty type-parameter array and a builder action made from the stored
 * source. Nothing is cached, so repeated calls give separate descriptor instances built from the
 * same inputs.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import descriptors.DescriptorKind;
import descriptors.SerialDescriptors;

public final class ContextualDescriptorFactory implements Function0 {
    public final String $serialName;
    public final ObjectDescriptorSource $builderAction;

    public ContextualDescriptorFactory(String serialName, ObjectDescriptorSource source) {
        this.$serialName = serialName;
        this.$builderAction = source;
    }

    @Override
    public final Object invoke() {
        return SerialDescriptors.createWithBuilder(this.$serialName, DescriptorKind.StringKind.INSTANCE, new SerialDescriptor[0], new androidx.compose.material3.internal.a1_2(this.$builderAction, 1));
    }
}
