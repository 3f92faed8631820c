/*
 * Key and value descriptor that adds nothing to MapLikeDescriptor and passes its name and both
 * element descriptors straight to the superclass.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PairSerialDescriptor extends MapLikeDescriptor {
    public PairSerialDescriptor(
        final String name,
        final SerialDescriptor keyDescriptor,
        final SerialDescriptor valueDescriptor
    ) {
        super(name, keyDescriptor, valueDescriptor);
    }
}
