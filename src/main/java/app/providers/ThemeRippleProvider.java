/*
 * Supplier for which kind 0 returns StripeThemeKt.l() and any other kind returns null, so callers
 * that build it with a non-zero kind must accept a null result.
 */
package app.providers;

import androidx.compose.material.r7;
import androidx.compose.runtime.f5_2;

import com.stripe.android.uicore.StripeThemeKt;

import kotlin.jvm.functions.Function0;

public final class ThemeRippleProvider implements Function0 {

    public final int kind;

    public ThemeRippleProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StripeThemeKt.l();
            default:
                f5_2 value = r7.a;
                return null;
        }
    }
}
