/*
 * Runnable that delivers one payload to the subscriber the hub has registered under the given
 * namespace. It reads the subscriber map while holding that map's lock, then dispatches after
 * releasing it; a namespace with no subscriber is logged and the payload dropped.
 */
package cast;

import cast.messages.Messages;

public final class NamespaceDispatcher implements Runnable {
    public NamespaceDispatcher(HubFactory hubFactory, MessageHub hub, String namespace, String payload) {
        this.hub = hub;
        this.namespace = namespace;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Messages.Subscriber subscriber;
        MessageHub hub = this.hub;
        synchronized (hub.subscribers) {
            subscriber = (Messages.Subscriber) hub.subscribers.get(namespace);
        }
        // The handler runs outside the synchronized block, so the map's lock is not held during
        // dispatch.
        if (subscriber != null)
            subscriber.dispatch(payload);
        else {
            Object[] args = {namespace};
            MessageHub.logger.log("Discarded message for unknown namespace '%s'", args);
        }
    }

    public final MessageHub hub;
    public final String namespace;
    public final String payload;
}
