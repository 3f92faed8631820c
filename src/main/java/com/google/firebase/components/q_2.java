/*
 * DeferredHandler that joins two handlers. On handle it passes the first, the second and the
 * incoming provider, in that order, to OptionalProvider.b.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class q_2 implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler p;
    public final Deferred.DeferredHandler B;

    public q_2(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
        this.p = first;
        this.B = second;
    }

    @Override
    public final void handle(Provider provider) {
        OptionalProvider.b(this.p, this.B, provider);
    }
}
