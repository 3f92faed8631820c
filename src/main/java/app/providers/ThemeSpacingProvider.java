/*
 * Supplier that returns StripeThemeKt.f() afresh on each call, with no state.
 */
package app.providers;

import com.stripe.android.uicore.StripeThemeKt;

import kotlin.jvm.functions.Function0;

public final class ThemeSpacingProvider implements Function0 {
    @Override
    public final Object invoke() {
        return StripeThemeKt.f();
    }
}
