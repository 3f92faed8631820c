/*
 * Two-argument function that routes one call to one of three targets by kind, with different
 * argument types per branch. The kinds are Composer and Integer for 0, two Strings for 1, and two
 * Sets for any other value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.screens.BlissAuthScreenKt;
import com.stripe.android.paymentsheet.forms.FormViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class ComposableSetOrStringLambda implements Function2 {

    // Selects the body: 0 for the completion screen, 1 for the auth screen, otherwise the form view model.
    public final int kind;

    public ComposableSetOrStringLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ComposableSingletons$CompletionScreenKt.completionHeader((Composer) obj, (Integer) obj2);
            case 1:
                // Both arguments must be Strings; the order they arrive in is the order they are
                // passed.
                return BlissAuthScreenKt.onFieldsChanged((String) obj, (String) obj2);
            default:
                {
                    // The Set casts are raw, so element types are not checked here.
                    Set set = (Set) obj;
                    Set set2 = (Set) obj2;

                    return FormViewModel.a(set, set2);
                }
        }
    }
}
