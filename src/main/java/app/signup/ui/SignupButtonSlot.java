/*
 * Holds the arguments for SignupComponentsKt.showSignupBackButton and replays that call whenever
 * it is invoked with a Composer and an Integer change value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupButtonSlot implements Function2
{

    public final int width;
    public final androidx.compose.ui.i_2 modifier;
    public final String text;
    public final int height;
    public final Function0 onClick;

    public SignupButtonSlot(int width, int height, androidx.compose.ui.i_2 modifier, String text, Function0 onClick)
    {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        // Argument order differs from the constructor: width and text come first, and height is
        // passed after the composer rather than next to width.
        return SignupComponentsKt.showSignupBackButton(width, text, modifier, onClick, composer, height, changed);
    }
}
