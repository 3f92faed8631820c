/*
 * Captures the ten arguments of SignupComponentsKt.showUnderlineMobileInputRow and replays that
 * call as a Function2 of a Composer and an int change value. The arguments include a one-argument
 * confirm callback, a zero-argument dismiss callback and a focusManager value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.h0_2;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupDialogSlot implements Function2
{

    public final String title;
    public final String message;
    public final String confirmText;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final String dismissText;
    public final androidx.compose.ui.i_2 modifier;
    public final h0_2 focusManager;
    public final int flags;
    public final int extraFlags;

    /**
     * Constructor parameters follow the same order as the call in invoke, which keeps the two
     * lists easy to check against each other.
     */
    public SignupDialogSlot(String title, String message, String confirmText, Function1 onConfirm, Function0 onDismiss,
            String dismissText, androidx.compose.ui.i_2 modifier, h0_2 focusManager, int flags, int extraFlags)
    {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dismissText = dismissText;
        this.modifier = modifier;
        this.focusManager = focusManager;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        // A caller that passes something other than a Composer, or a null or non-Integer change
        // value, gets a runtime exception from these casts.
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showUnderlineMobileInputRow(title, message, confirmText, onConfirm, onDismiss, dismissText, modifier, focusManager, flags, extraFlags, composer, changed);
    }
}
