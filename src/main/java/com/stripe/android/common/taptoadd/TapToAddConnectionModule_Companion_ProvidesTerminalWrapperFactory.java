/*
 * Supplies the TerminalWrapper from TapToAddConnectionModule.Companion, which takes no inputs.
 * create() returns one shared factory from InstanceHolder. Each get() calls the module again and
 * passes its result through Preconditions.checkNotNull.
 */
package com.stripe.android.common.taptoadd;

import dependency.Preconditions;
import dependency.Provider;

public final class TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory implements Provider<TerminalWrapper> {

    public static final class InstanceHolder {
        static final TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory INSTANCE = new TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory();

        private InstanceHolder() {
        }
    }

    public static TapToAddConnectionModule_Companion_ProvidesTerminalWrapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Whether the wrapper is new or shared is decided by the module method; this method only
     * forwards the result and checks it.
     */
    public static TerminalWrapper providesTerminalWrapper() {
        TerminalWrapper wrapper = TapToAddConnectionModule.Companion.providesTerminalWrapper();
        Preconditions.checkNotNull(wrapper);
        return wrapper;
    }

    @Override
    public TerminalWrapper get() {
        return providesTerminalWrapper();
    }
}
