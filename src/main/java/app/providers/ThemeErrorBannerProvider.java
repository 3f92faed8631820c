/*
 * Supplier choosing by kind: 0 returns StripeThemeKt.k(), 1 builds a new c7_2 from h1_2.n on each
 * call, and any other kind returns ErrorBannerKt.d().
 */
package app.providers;

import androidx.compose.material.c7_2;
import androidx.compose.ui.graphics.h1_2;

import com.stripe.android.common.nfcscan.ui.ErrorBannerKt;
import com.stripe.android.uicore.StripeThemeKt;

import kotlin.jvm.functions.Function0;

public final class ThemeErrorBannerProvider implements Function0 {

    public final int kind;

    public ThemeErrorBannerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StripeThemeKt.k();
            case 1:
                return new c7_2(h1_2.n, null);
            default:
                return ErrorBannerKt.d();
        }
    }
}
