package androidx.window.layout;

import consumer.ValueConsumer;

import kotlinx.coroutines.channels.ProducerScope;

// Forwards each accepted value to the producer's channel.
public final class k_2 implements ValueConsumer {
    public final ProducerScope p;

    public k_2(ProducerScope p) {
        this.p = p;
    }

    /**
     * A value that is not a p_2 throws ClassCastException. The trySend result is ignored, so a
     * refused value is dropped and the caller never blocks.
     */
    @Override
    public final void accept(Object o) {
        p.trySend_JP2dKIU((p_2) o);
    }
}
