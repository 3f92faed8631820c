/*
 * Two-argument function around SignupComponentsKt.renderTermsTextBody. The title, list of choices,
 * modifier, selected index and flags are fixed at construction, and only the Composer and change
 * value vary from call to call.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SignupChoiceListSlot implements Function2
{

    public final int selectedIndex;
    public final String title;
    public final List choices;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;

    public SignupChoiceListSlot(String title, List choices, androidx.compose.ui.i_2 modifier, int selectedIndex, int flags)
    {
        this.title = title;
        this.choices = choices;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        // The slot keeps the caller's List reference rather than a copy, so a later invoke sees
        // whatever that list holds at that time.
        return SignupComponentsKt.renderTermsTextBody(title, choices, modifier, selectedIndex, flags, composer, changed);
    }
}
