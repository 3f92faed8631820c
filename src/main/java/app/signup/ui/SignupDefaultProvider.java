/*
 * Stateless zero-argument function: every invoke returns SignupComponentsKt.noOpSignupTextField().
 */
package app.signup.ui;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;

public final class SignupDefaultProvider implements Function0
{
    @Override
    public final Object invoke()
    {
        return SignupComponentsKt.noOpSignupTextField();
    }
}
