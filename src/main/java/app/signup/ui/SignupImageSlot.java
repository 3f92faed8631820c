/*
 * Captures a description, painter, click callback, modifier, three long colour values, an
 * elevation float and two flag ints for SignupComponentsKt.showSocialAuthButton. It replays that
 * call each time a Composer and a change value are supplied.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupImageSlot implements Function2
{


    public final String contentDescription;
    /**
     * The three long fields are passed through as raw longs; the slot does not interpret them.
     */
    public final long color;
    public final Function0 onClick;
    public final androidx.compose.ui.i_2 modifier;
    public final long backgroundColor;
    public final long borderColor;
    public final float elevation;
    public final int flags;
    public final androidx.compose.ui.graphics.painter.d_2 painter;
    public final int extraFlags;

    public SignupImageSlot(String contentDescription, androidx.compose.ui.graphics.painter.d_2 painter, Function0 onClick, androidx.compose.ui.i_2 modifier,
            long color, long backgroundColor, long borderColor, float elevation, int flags, int extraFlags)
    {
        this.contentDescription = contentDescription;
        this.painter = painter;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        // An argument of the wrong type fails at these casts, before the component call is made.
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        // The order here follows the constructor, not the field declarations: painter comes
        // second, and color comes before backgroundColor and borderColor.
        return SignupComponentsKt.showSocialAuthButton(contentDescription, painter, onClick, modifier, color, backgroundColor, borderColor, elevation, flags, extraFlags, composer, changed);
    }
}
