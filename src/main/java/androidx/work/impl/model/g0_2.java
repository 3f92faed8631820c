/*
 * Captures no object, only the selector p. invoke() hands its single argument to
 * WorkSpecDao_Impl.v as a DatabaseConnection when p is 0, and otherwise to
 * PollingLifecycleManager.b as an InAppMessagingState.
 */
package androidx.work.impl.model;

import db.DatabaseConnection;

import io.customer.messaginginapp.gist.presentation.PollingLifecycleManager;
import io.customer.messaginginapp.state.InAppMessagingState;

import kotlin.jvm.functions.Function1;

public final class g0_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;

    public g0_2(int i) {
        p = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkSpecDao_Impl.v((DatabaseConnection) o);
            default:
                return PollingLifecycleManager.b((InAppMessagingState) o);
        }
    }
}
