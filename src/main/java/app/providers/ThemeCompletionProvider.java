/*
 * Supplier whose kind selects the source on every call: 0 gives StripeThemeKt.j(), 1 gives
 * CompletionScreenKt.createInitialState(), and any other value gives CvcEditText.C().
 */
package app.providers;

import com.milerex.tracker.android.challenge.ui.screens.CompletionScreenKt;
import com.stripe.android.uicore.StripeThemeKt;
import com.stripe.android.view.CvcEditText;

import kotlin.jvm.functions.Function0;

public final class ThemeCompletionProvider implements Function0 {

    public final int kind;

    public ThemeCompletionProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds above 1, and negative ones, all fall to the default branch.
        switch (this.kind) {
            case 0:
                return StripeThemeKt.j();
            case 1:
                return CompletionScreenKt.createInitialState();
            default:
                return CvcEditText.C();
        }
    }
}
