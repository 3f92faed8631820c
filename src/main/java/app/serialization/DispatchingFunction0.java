/*
 * One Function0 class whose invoke picks its behaviour from the kind given at construction and
 * casts owner to the type that branch needs. Kind 0 collects the descriptors of a descriptor's
 * type-parameter serializers. Kind 1 passes owner to togglePasswordVisibility, and every other
 * kind passes it to a static method of the activity class it is cast to. A kind that does not
 * match owner's real type fails with ClassCastException only when invoke runs.
 */
package app.serialization;

import com.milerex.tracker.android.signup.ui.screens.BlissAuthScreenKt;
import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object owner;

    public DispatchingFunction0(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Descriptors of the type parameter serializers, or null when there are none
                ParameterizedSerializer serializer = ((PluginGeneratedSerialDescriptor) this.owner).b;
                KSerializer[] typeSerializers;
                ArrayList descriptors;
                // Type serializers are read only when a serializer is present; a null array from
                // it is handled the same as having no serializer.
                if (serializer != null && (typeSerializers = serializer.typeParametersSerializers()) != null) {
                    // Presized to the serializer count; two type parameters give two descriptors,
                    // in the order the array returns them.
                    descriptors = new ArrayList<>(typeSerializers.length);
                    for (KSerializer typeSerializer : typeSerializers) {
                        descriptors.add(typeSerializer.getDescriptor());
                    }
                } else {
                    descriptors = null;
                }
                // toArray receives null when no descriptors were collected, so any conversion of
                // that case happens inside DescriptorLists.
                return DescriptorLists.toArray(descriptors);
            }
            case 1:
                return BlissAuthScreenKt.togglePasswordVisibility((androidx.compose.runtime.h2_2) this.owner);
            default:
                return SepaMandateActivity.u((SepaMandateActivity) this.owner);
        }
    }
}
