/*
 * Binds a title, subtitle, modifier and two flag ints to SignupComponentsKt.showSupportLinkRow. It
 * replays the call for each Composer and change value passed to invoke.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;

public final class SignupLabelSlot implements Function2
{

    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;

    public SignupLabelSlot(String title, String subtitle, androidx.compose.ui.i_2 modifier, int flags, int extraFlags)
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
        // The modifier moves to the front of the call even though the constructor takes it third;
        // the other values keep constructor order.
        return SignupComponentsKt.showSupportLinkRow(modifier, title, subtitle, flags, extraFlags, composer, changed);
    }
}
