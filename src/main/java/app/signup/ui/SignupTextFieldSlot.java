/*
 * Captures the fourteen arguments of SignupComponentsKt.showUnderlineSignupTextField and replays
 * the call whenever it is invoked with a Composer and change value. The arguments include the
 * current value, a one-argument change callback, a done callback, a trailing icon function, a
 * focusManager value and a long colour.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.h0_2;
import androidx.compose.ui.text.input.w0_2;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupTextFieldSlot implements Function2
{

    public final String value;
    /**
     * The slot only stores onValueChange and passes it on; it never calls it itself.
     */
    public final Function1 onValueChange;
    public final String placeholder;
    public final androidx.compose.ui.i_2 modifier;
    public final int keyboardType;
    public final int imeAction;
    public final Function0 onDone;
    public final w0_2 keyboardOptions;
    public final Function2 trailingIcon;
    public final h0_2 focusManager;
    public final int flags;
    public final long textStyleColor;
    public final int extraFlags;
    /**
     * extra and extraFlags are stored separately and passed in the order flags, extra, extraFlags.
     */
    public final int extra;

    /**
     * The constructor takes textStyleColor before flags and extra before extraFlags. The call uses
     * the same order, which differs from the order of the field declarations.
     */
    public SignupTextFieldSlot(String value, Function1 onValueChange, String placeholder, androidx.compose.ui.i_2 modifier, int keyboardType,
            int imeAction, Function0 onDone, w0_2 keyboardOptions, Function2 trailingIcon, h0_2 focusManager, long textStyleColor,
            int flags, int extra, int extraFlags)
    {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.onDone = onDone;
        this.keyboardOptions = keyboardOptions;
        this.trailingIcon = trailingIcon;
        this.focusManager = focusManager;
        this.textStyleColor = textStyleColor;
        this.flags = flags;
        this.extra = extra;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showUnderlineSignupTextField(value, onValueChange, placeholder, modifier, keyboardType, imeAction, onDone, keyboardOptions, trailingIcon, focusManager, textStyleColor, flags, extra, extraFlags, composer, changed);
    }
}
