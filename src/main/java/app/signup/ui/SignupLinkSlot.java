/*
 * Holds text, a modifier and two flag ints for SignupComponentsKt.showOrDivider. It replays the
 * call each time it is invoked with a Composer and a change value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;

public final class SignupLinkSlot implements Function2
{

    public final String text;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;

    /**
     * The constructor takes the flag ints first and the text last, unlike the call, which starts
     * with the modifier and the text.
     */
    public SignupLinkSlot(int flags, int extraFlags, androidx.compose.ui.i_2 modifier, String text)
    {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showOrDivider(modifier, text, flags, extraFlags, composer, changed);
    }
}
