/*
 * Runnable that keeps a LazySet and a Provider fixed at construction and passes both to
 * ComponentRuntime.d when run.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class l_2 implements Runnable {
    public final LazySet p;
    public final Provider B;

    public l_2(LazySet lazySet, Provider provider) {
        this.p = lazySet;
        this.B = provider;
    }

    @Override
    public final void run() {
        ComponentRuntime.d(this.p, this.B);
    }
}
