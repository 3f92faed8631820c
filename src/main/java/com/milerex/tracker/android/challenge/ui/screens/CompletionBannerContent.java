/*
 * Both branches forward the captured first and second objects, the two captured ints, and the
 * Composer and unboxed int from invoke. Kind 0 calls CompletionScreenKt.bonusContent with a
 * CompletionBonus and a Function0, and any other kind calls ErrorBannerKt.c with ErrorBannerParams
 * and an i_2.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import com.milerex.tracker.android.challenge.data.api.CompletionBonus;
import com.stripe.android.common.nfcscan.ui.ErrorBannerKt;
import com.stripe.android.common.nfcscan.ui.ErrorBannerParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CompletionBannerContent implements Function2 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int defaults;

    /**
     * The kind selector is the last parameter, after the two forwarded ints, so new
     * CompletionBannerContent(bonus, onClick, 0, 1, 0) picks the bonus branch with changed 0 and
     * defaults 1.
     */
    public CompletionBannerContent(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CompletionScreenKt.bonusContent((CompletionBonus) this.first, (Function0) this.second, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ErrorBannerKt.c((ErrorBannerParams) this.first, (i_2) this.second, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
