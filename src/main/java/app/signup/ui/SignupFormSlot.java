/*
 * Wraps SignupComponentsKt.showSignupScaffold as a two-argument function. The modifier, enabled
 * flag, title, hint, two three-argument content lambdas and two flag ints are fixed at
 * construction. Each invoke adds the Composer and change value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SignupFormSlot implements Function2
{

    public final boolean enabled;
    public final androidx.compose.ui.i_2 modifier;
    public final String title;
    public final String hint;
    /**
     * Both content fields are three-argument functions, the same shape as the Function3 slots in
     * this package, whose invoke takes inner content, a Composer and a change value.
     */
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final int flags;
    public final int extraFlags;

    public SignupFormSlot(androidx.compose.ui.i_2 modifier, boolean enabled, String title, String hint, Function3 leadingContent, Function3 trailingContent,
            int flags, int extraFlags)
    {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.hint = hint;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showSignupScaffold(modifier, enabled, title, hint, leadingContent, trailingContent, flags, extraFlags, composer, changed);
    }
}
