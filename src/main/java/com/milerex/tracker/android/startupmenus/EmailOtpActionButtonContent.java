/*
 * Packs a title resource, enabled flag, click callback and change mask so invokeResendRow can be
 * called later through Function2.
 */
package com.milerex.tracker.android.startupmenus;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmailOtpActionButtonContent implements Function2 {
    public final int titleRes;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    /**
     * The constructor order (titleRes, changed, onClick, enabled) differs from the order invoke
     * forwards (titleRes, enabled, onClick, changed), so callers must match this signature, not
     * the call below.
     */
    public EmailOtpActionButtonContent(int titleRes, int changed, Function0 onClick, boolean enabled) {
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return EmailOtpVerificationActivityKt.invokeResendRow(this.titleRes, this.enabled, this.onClick, this.changed, (Composer) composer, ((Integer) changed).intValue());
    }
}
