/*
 * Supplier choosing by kind on each call: 0 returns StripeThemeKt.b(), 1 returns
 * CompletionScreenKt.createDefaultState(), and any other value returns
 * WisdomPlayListActivity.createDefaultValue().
 */
package app.providers;

import com.milerex.tracker.android.challenge.ui.screens.CompletionScreenKt;
import com.milerex.tracker.android.wisdomplaylist.WisdomPlayListActivity;
import com.stripe.android.uicore.StripeThemeKt;

import kotlin.jvm.functions.Function0;

public final class ThemeScreenProvider implements Function0 {

    public final int kind;

    public ThemeScreenProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Negative kinds, like kinds above 1, take the default branch.
        switch (this.kind) {
            case 0:
                return StripeThemeKt.b();
            case 1:
                return CompletionScreenKt.createDefaultState();
            default:
                return WisdomPlayListActivity.createDefaultValue();
        }
    }
}
