/*
 * Holds the twelve arguments for SignupComponentsKt.showBorderedSignupTextField and replays the
 * call when invoked with a Composer and change value. The arguments include a one-argument hint
 * function, a zero-argument action callback, a keyboardOptions value, a nested two-argument
 * content function and a focusManager value.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.h0_2;
import androidx.compose.ui.text.input.w0_2;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupFullFormSlot implements Function2
{

    public final String title;
    /**
     * hint holds a Function1, not text, and is handed to the component untouched.
     */
    public final Function1 hint;
    public final String label;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;
    public final Function0 onAction;
    public final w0_2 keyboardOptions;
    /**
     * content has the same Function2 type this class implements, so another slot instance can be
     * passed in as nested content.
     */
    public final Function2 content;
    public final h0_2 focusManager;
    public final int width;
    public final int height;

    public SignupFullFormSlot(String title, Function1 hint, String label, androidx.compose.ui.i_2 modifier, int flags,
            int extraFlags, Function0 onAction, w0_2 keyboardOptions, Function2 content, h0_2 focusManager,
            int width, int height)
    {
        this.title = title;
        this.hint = hint;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.onAction = onAction;
        this.keyboardOptions = keyboardOptions;
        this.content = content;
        this.focusManager = focusManager;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        // Fields are passed in constructor order, with width and height just before the composer
        // and the unboxed change value last.
        return SignupComponentsKt.showBorderedSignupTextField(title, hint, label, modifier, flags, extraFlags, onAction, keyboardOptions, content, focusManager, width, height, composer, changed);
    }
}
