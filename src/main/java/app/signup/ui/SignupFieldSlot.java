/*
 * Captures a label, click callback, modifier, two booleans and two ints. On each invoke it renders
 * them through SignupComponentsKt.showSignupActionButton with the given Composer and change value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupFieldSlot implements Function2
{

    public final String label;
    public final Function0 onClick;
    public final int iconRes;
    public final boolean enabled;
    public final int maxLength;
    public final androidx.compose.ui.i_2 modifier;
    public final boolean isError;

    /**
     * The two booleans sit next to each other, as do the two ints, so swapping enabled with
     * isError, or iconRes with maxLength, still compiles.
     */
    public SignupFieldSlot(String label, Function0 onClick, androidx.compose.ui.i_2 modifier, boolean enabled, boolean isError,
            int iconRes, int maxLength)
    {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isError = isError;
        this.iconRes = iconRes;
        this.maxLength = maxLength;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showSignupActionButton(label, onClick, modifier, enabled, isError, iconRes, maxLength, composer, changed);
    }
}
