/*
 * Runnable that keeps an OptionalProvider and a Provider fixed at construction and passes both to
 * ComponentRuntime.b whenever it is run.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class k_2 implements Runnable {
    public final OptionalProvider p;
    public final Provider B;

    public k_2(OptionalProvider optionalProvider, Provider provider) {
        this.p = optionalProvider;
        this.B = provider;
    }

    @Override
    public final void run() {
        ComponentRuntime.b(this.p, this.B);
    }
}
