/*
 * A stateless no-argument callback that returns whatever SharedComponentsKt.invokePracticeRowNoop
 * returns.
 */
package com.milerex.tracker.android.verification.ui.components;

import kotlin.jvm.functions.Function0;

public final class SharedComponentsDefaultProvider implements Function0 {
    @Override
    public final Object invoke() {
        return SharedComponentsKt.invokePracticeRowNoop();
    }
}
