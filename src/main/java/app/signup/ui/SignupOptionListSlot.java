/*
 * Replays SignupComponentsKt.renderTermsText with a fixed title, option list, modifier, selected
 * index and flag int. It adds the Composer and change value supplied on each invoke.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SignupOptionListSlot implements Function2
{

    public final int selectedIndex;
    public final String title;
    public final List options;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;

    public SignupOptionListSlot(String title, List options, androidx.compose.ui.i_2 modifier, int selectedIndex, int flags)
    {
        this.title = title;
        this.options = options;
        this.modifier = modifier;
        // Like SignupChoiceListSlot, this slot has a single flags int, so the component call
        // receives one flag value rather than two.
        this.selectedIndex = selectedIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.renderTermsText(title, options, modifier, selectedIndex, flags, composer, changed);
    }
}
