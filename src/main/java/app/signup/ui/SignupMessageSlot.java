/*
 * Binds a title, message, modifier and two flag ints to SignupComponentsKt.showSupportLink. It
 * replays that call for each Composer and change value given to invoke.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;

public final class SignupMessageSlot implements Function2
{

    public final String title;
    public final String message;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;

    public SignupMessageSlot(String title, String message, androidx.compose.ui.i_2 modifier, int flags, int extraFlags)
    {
        this.title = title;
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
        // The modifier goes first in the call even though the constructor takes it third; the
        // remaining values keep their order.
        return SignupComponentsKt.showSupportLink(modifier, title, message, flags, extraFlags, composer, changed);
    }
}
