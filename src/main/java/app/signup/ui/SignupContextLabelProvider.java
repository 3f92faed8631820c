/*
 * Zero-argument function that, on each invoke, calls SignupComponentsKt.openSupportLink with the
 * captured Context and text and returns its result.
 */
package app.signup.ui;

import android.content.Context;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;

public final class SignupContextLabelProvider implements Function0
{

    /**
     * The captured Context is kept for the whole lifetime of the provider.
     */
    public final Context context;
    public final String text;

    public SignupContextLabelProvider(Context context, String text)
    {
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke()
    {
        return SignupComponentsKt.openSupportLink(context, text);
    }
}
