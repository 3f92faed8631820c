/*
 * Lifecycle observer that holds a dispatcher and a callback and passes every lifecycle event, with
 * its source, to the static ManualLocationClickListener.onLifecycleEvent.
 */
package activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnStateChangedAdapter implements LifecycleEventObserver {
    public final BackDispatcher dispatcher;

    public final ManualLocationClickListener callback;

    /**
     * The constructor takes the callback first and the dispatcher second, the reverse of the field
     * order.
     */
    public OnStateChangedAdapter(ManualLocationClickListener manualLocationClickListener, BackDispatcher backDispatcher) {
        this.dispatcher = backDispatcher;
        this.callback = manualLocationClickListener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ManualLocationClickListener.onLifecycleEvent(this.dispatcher, this.callback, source, event);
    }
}
