/*
 * Holds the twelve arguments for SignupComponentsKt.showSignupTextField and replays the call when
 * invoked with a Composer and change value. The arguments include a one-argument change callback,
 * a zero-argument action, a keyboardOptions value and a nested two-argument content function.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.w0_2;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupWideFormSlot implements Function2
{

    public final String title;
    public final Function1 onValueChange;
    public final String hint;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;
    /**
     * maxLines sits between the flag ints and keyboardOptions in both the constructor and the
     * call, and is passed unchanged.
     */
    public final int maxLines;
    public final w0_2 keyboardOptions;
    public final Function0 onAction;
    /**
     * content has this class's own Function2 type, so another slot can be nested as content.
     */
    public final Function2 content;
    public final int width;
    public final int height;

    public SignupWideFormSlot(String title, Function1 onValueChange, String hint, androidx.compose.ui.i_2 modifier, int flags, int extraFlags,
            int maxLines, w0_2 keyboardOptions, Function0 onAction, Function2 content, int width, int height)
    {
        this.title = title;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.onAction = onAction;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        // Unlike SignupFullFormSlot, no focusManager is passed; width and height still come just
        // before the composer and the unboxed change value.
        return SignupComponentsKt.showSignupTextField(title, onValueChange, hint, modifier, flags, extraFlags, maxLines, keyboardOptions, onAction, content, width, height, composer, changed);
    }
}
