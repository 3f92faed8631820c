/*
 * One-argument function that unboxes an Integer and passes it, with the captured Launcher and
 * Context, to SignupComponentsKt.openTermsLink, returning that call's result.
 */
package app.signup.ui;

import android.content.Context;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function1;

import launcher.Launcher;

public final class SignupPickerAction implements Function1
{

    public final Launcher launcher;
    public final Context context;

    public SignupPickerAction(Launcher launcher, Context context)
    {
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke(Object argument)
    {
        // A null argument throws NullPointerException on unboxing; a non-Integer argument throws
        // ClassCastException.
        int value = ((Integer)argument).intValue();
        return SignupComponentsKt.openTermsLink(launcher, context, value);
    }
}
