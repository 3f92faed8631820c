/*
 * Stateless zero-argument function: every invoke returns the result of
 * SignupComponentsKt.noOpBorderedTextField().
 */
package app.signup.ui;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;

public final class SignupEmptyDefaultProvider implements Function0
{
    @Override
    public final Object invoke()
    {
        return SignupComponentsKt.noOpBorderedTextField();
    }
}
