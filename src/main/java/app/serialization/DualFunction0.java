/*
 * Function0 holding two untyped values whose meaning depends on kind. Kind 0 reads them as an enum
 * descriptor source and a serial name and returns a descriptor for the enum. Every other kind
 * passes them to invokeMyEventsOnce. The casts happen inside invoke, so values of the wrong type
 * fail only then.
 */
package app.serialization;

import com.milerex.tracker.android.upcomingevents.presentation.screen.ConfirmedScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DualFunction0 implements Function0 {
    public final int kind;
    public final Object v1;
    public final Object v2;

    public DualFunction0(int kind, Object first, Object second) {
        this.kind = kind;
        this.v1 = first;
        this.v2 = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                EnumDescriptorSource source = (EnumDescriptorSource) this.v1;
                String serialName = (String) this.v2;
                PluginGeneratedSerialDescriptor descriptor = source.descriptor;
                // Without a given descriptor, build one with an element per enum constant
                if (descriptor == null) {
                    Enum[] values = source.values;
                    // Sized by the constant count; an enum with three constants yields three
                    // elements, added under their name() in array order.
                    descriptor = new PluginGeneratedDescriptor(serialName, values.length);
                    for (Enum value : values) {
                        descriptor.j(value.name(), false);
                    }
                }
                // A descriptor already held by the source is returned without comparing it to the
                // enum's constants.
                return descriptor;
            }
            default:
                return ConfirmedScreenKt.invokeMyEventsOnce((Function0) this.v1, (androidx.compose.runtime.h2_2) this.v2);
        }
    }
}
