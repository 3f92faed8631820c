/*
 * Supplier choosing by kind on each call: kind 0 returns StripeThemeKt.c(), and every other kind
 * returns CountryAddressSchema.a().
 */
package app.providers;

import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.uicore.address.CountryAddressSchema;

import kotlin.jvm.functions.Function0;

public final class ThemeCountrySchemaProvider implements Function0 {

    public final int kind;

    public ThemeCountrySchemaProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StripeThemeKt.c();
            default:
                return CountryAddressSchema.a();
        }
    }
}
