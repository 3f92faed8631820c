/*
 * Binds a message, a modifier and two flag ints to SignupComponentsKt.showSignupErrorText. It
 * replays that call each time it is invoked with a Composer and a change value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;

public final class SignupErrorSlot implements Function2
{

    public final String message;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * The constructor takes the two ints first and the message last, while the component call
     * expects modifier, then message, then the flags.
     */
    public SignupErrorSlot(int flags, int extraFlags, androidx.compose.ui.i_2 modifier, String message)
    {
        this.message = message;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showSignupErrorText(modifier, message, flags, extraFlags, composer, changed);
    }
}
