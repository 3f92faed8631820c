/*
 * Captures two strings, three ints and a change mask, then forwards them to
 * RegisteredScreenKt.restartRegisteredDetail when a composer invokes it with flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenDetailLambda implements kotlin.jvm.functions.Function2 {

    public final String primaryText;

    /**
     * firstValue, secondValue and thirdValue share the int type, so only their position in the
     * constructor and in the forwarded call keeps them apart.
     */
    public final int firstValue;

    public final int secondValue;

    public final int thirdValue;

    /**
     * Passed fifth, after the three ints, not next to primaryText.
     */
    public final String secondaryText;

    public final int changed;

    public RegisteredScreenDetailLambda(String primaryText, int firstValue, int secondValue, int thirdValue, String secondaryText, int changed) {
        this.primaryText = primaryText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.secondaryText = secondaryText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The order here has to stay in step with the constructor, or the ints and strings are
        // silently reassigned.
        return RegisteredScreenKt.restartRegisteredDetail(this.primaryText, this.firstValue, this.secondValue, this.thirdValue, this.secondaryText, this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
