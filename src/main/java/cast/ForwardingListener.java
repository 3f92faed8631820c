/*
 * Decorator over a required queue and an optional delegate: progress reports pass through
 * untouched, while every event resets the queue's current request before being forwarded.
 */
package cast;

import java.util.Objects;

/** A wrapper which clears the queue's current request on each event before forwarding it. */
public final class ForwardingListener implements EventListener2 {
    /**
     * The delegate may be null and is then skipped; a null queue makes requireNonNull throw at
     * construction.
     */
    public ForwardingListener(SequencedQueue queue, EventListener2 delegate) {
        this.delegate = delegate;
        this.queue = Objects.requireNonNull(queue);
    }

    @Override
    public final void onProgress(String id, long duration, long played, long time) {
        EventListener2 delegate = this.delegate;
        if (delegate != null)
            delegate.onProgress(id, duration, played, time);
    }

    @Override
    public final void onEvent(String id, long duration, long played, long time, int code, Object reason) {
        // The reset comes before the null check, so it happens even with no delegate.
        queue.current = null;

        EventListener2 delegate = this.delegate;
        if (delegate != null)
            delegate.onEvent(id, duration, played, time, code, reason);
    }

    public final EventListener2 delegate;
    public final SequencedQueue queue;
}
