package cast;

import sa.RequestQueue;

import java.util.Objects;

// Forwards events and notifies the queue's callbacks when the local queue may be out of sync
public final class SequenceSyncListener implements EventListener2 {
    public SequenceSyncListener(SequencedQueue queue, EventListener2 delegate) {
        this.delegate = delegate;
        // The queue must be non-null; a null delegate is allowed.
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
        EventListener2 delegate = this.delegate;
        // With no delegate this returns before the 2001 check, so neither the warning nor the
        // refetch happens.
        if (delegate == null)
            return;
        // Code 2001: local queue may be out of sync with the receiver queue
        if (code == 2001) {
            Object[] args = {queue.localSequenceNumber};
            queue.logger.warn("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", args);
            // Every pending request refetches before the delegate sees the event.
            for (RequestQueue.PendingRequest cmd : queue.queueHolder.requestQueue.pendingRequests)
                cmd.refetch();
        }
        delegate.onEvent(id, duration, played, time, code, reason);
    }

    public final EventListener2 delegate;
    public final SequencedQueue queue;
}
