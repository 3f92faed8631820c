/*
 * Stores a title, subtitle, click callback, modifier and two flag ints. On each invoke it renders
 * them through SignupComponentsKt.showAlreadyHaveAccountRow with the Composer and change value
 * given by the caller.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupCardSlot implements Function2
{

    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;

    public SignupCardSlot(String title, String subtitle, Function0 onClick, androidx.compose.ui.i_2 modifier, int flags, int extraFlags)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        // The stored values are passed in constructor order, with the composer and the unboxed
        // change value last. The result of the component call is returned as the function's value.
        return SignupComponentsKt.showAlreadyHaveAccountRow(title, subtitle, onClick, modifier, flags, extraFlags, composer, changed);
    }
}
