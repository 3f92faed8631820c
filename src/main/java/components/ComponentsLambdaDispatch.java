/*
 * Zero-argument callback in which one class serves two different targets. The int fixed at
 * construction picks which call runs when the callback is invoked.
 */
package components;

import com.milerex.tracker.android.challenge.ui.components.ComponentsKt;

import io.customer.messagingpush.CustomerIOPushNotificationHandler;

import kotlin.jvm.functions.Function0;

// Shared callback class: kind selects which captured call runs.
public final class ComponentsLambdaDispatch implements Function0 {
    public final int kind;
    /**
     * Typed only as Object, so the right type for each kind is checked only by the cast at invoke
     * time.
     */
    public final Object target;

    public ComponentsLambdaDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 needs target to be a Function0, which is passed to
                // ComponentsKt.invokeAction.
                return ComponentsKt.invokeAction((Function0) target);
            default:
                // Every kind other than 0 lands here, so target must then be a push notification
                // handler or the cast throws ClassCastException.
                CustomerIOPushNotificationHandler handler = (CustomerIOPushNotificationHandler) target;
                return CustomerIOPushNotificationHandler.a(handler);
        }
    }
}
