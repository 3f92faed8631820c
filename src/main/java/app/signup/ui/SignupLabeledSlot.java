/*
 * Same shape as SignupLabelSlot but routed to SignupComponentsKt.showPasswordResetSentText. The
 * title, subtitle, modifier and two flag ints are fixed, and each invoke supplies the Composer and
 * change value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;

public final class SignupLabeledSlot implements Function2
{

    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;

    public SignupLabeledSlot(String title, String subtitle, androidx.compose.ui.i_2 modifier, int flags, int extraFlags)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        // The modifier is passed first, then title and subtitle, then the flags, composer and
        // unboxed change value; the component's result is returned as is.
        return SignupComponentsKt.showPasswordResetSentText(modifier, title, subtitle, flags, extraFlags, composer, changed);
    }
}
