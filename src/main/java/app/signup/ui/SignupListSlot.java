/*
 * Two-argument function around SignupComponentsKt.renderTermsTextWithLinks. The title, item list,
 * modifier and two flag ints are fixed at construction, and each invoke adds the Composer and
 * change value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SignupListSlot implements Function2
{

    public final String title;
    /**
     * Holds the caller's list reference, not a copy, so later edits to that list show up on the
     * next invoke.
     */
    public final List items;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;

    public SignupListSlot(String title, List items, androidx.compose.ui.i_2 modifier, int flags, int extraFlags)
    {
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.renderTermsTextWithLinks(title, items, modifier, flags, extraFlags, composer, changed);
    }
}
