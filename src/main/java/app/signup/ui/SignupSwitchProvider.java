/*
 * Lets one class serve as two different zero-argument providers, chosen by the int passed to the
 * constructor and fixed for the life of the object.
 */
package app.signup.ui;

import com.milerex.tracker.android.dashboard.network.RetrofitBuilder;
import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function0;

public final class SignupSwitchProvider implements Function0
{

    public final int kind;

    public SignupSwitchProvider(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke()
    {
        // kind 0 supplies the no-op text field callback, any other kind the Retrofit instance
        switch (kind)
        {
        case 0:
            return SignupComponentsKt.noOpUnderlineTextField();

        default:
            // For example, kind 1 and kind -3 both land here, since only 0 has its own case.
            return RetrofitBuilder.retrofitInstance();
        }

    }

}
