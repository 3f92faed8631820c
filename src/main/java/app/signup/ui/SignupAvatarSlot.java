/*
 * Wraps a call to SignupComponentsKt.showPhotoPickerCircle as a Kotlin two-argument function. The
 * constructor captures the description, click callback, image URI, modifier and two int flags.
 * Each invoke supplies the Composer and the change value, and returns whatever the component call
 * returns.
 */
package app.signup.ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignupAvatarSlot implements Function2
{

    public final String contentDescription;
    public final Uri imageUri;
    public final Function0 onClick;
    public final androidx.compose.ui.i_2 modifier;
    public final int flags;
    public final int extraFlags;

    public SignupAvatarSlot(String contentDescription, Function0 onClick, Uri imageUri, androidx.compose.ui.i_2 modifier, int flags, int extraFlags)
    {
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.imageUri = imageUri;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
        // Both casts throw if the caller passes anything other than a Composer and a non-null
        // Integer.
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showPhotoPickerCircle(contentDescription, onClick, imageUri, modifier, flags, extraFlags, composer, changed);
    }
}
