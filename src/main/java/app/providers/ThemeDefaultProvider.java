/*
 * Supplier choosing by kind: 0 returns StripeThemeKt.d(), 1 builds a new oi_2, and any other kind
 * returns ComposableSingletons$SecondaryButtonKt.a().
 */
package app.providers;

import androidx.compose.material3.oi_2;

import com.stripe.android.link.ui.ComposableSingletons$SecondaryButtonKt;
import com.stripe.android.uicore.StripeThemeKt;

import kotlin.jvm.functions.Function0;

public final class ThemeDefaultProvider implements Function0 {

    public final int kind;

    public ThemeDefaultProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StripeThemeKt.d();
            case 1:
                // Kind 1 makes a fresh instance on every call from null arguments and the fixed
                // trailing integer, so results are never shared between calls.
                return new oi_2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
            default:
                return ComposableSingletons$SecondaryButtonKt.a();
        }
    }
}
