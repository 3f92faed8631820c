/*
 * Supplies the status bar color as an Integer by delegating each get call to the module companion,
 * with one shared factory kept in a nested holder.
 */
package com.stripe.android.common.taptoadd;

import fc.e_2;

public final class TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory implements e_2<Integer> {
    @Override
    public Integer get() {
        return providesStatusBarColor();
    }

    public static TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory create() {
        // The holder class initializes on this first call, so the single instance is built lazily.
        return InstanceHolder.INSTANCE;
    }

    public static Integer providesStatusBarColor() {
        return TapToAddViewModelModule.Companion.providesStatusBarColor();
    }

    public final static class InstanceHolder {
        static final TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory();

        private InstanceHolder() {}
    }
}
