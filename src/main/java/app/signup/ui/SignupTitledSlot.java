/*
 * Three-argument function that pairs a fixed title and subtitle with inner content supplied on
 * each call, rendered through SignupComponentsKt.showBorderedInnerTextField.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SignupTitledSlot implements Function3
{

    public final String title;
    public final String subtitle;

    public SignupTitledSlot(String title, String subtitle)
    {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object innerContentValue, Object composerValue, Object changedValue)
    {
        // The inner content is cast to Function2, so any of the two-argument slot classes in this
        // package can be passed in here.
        Function2 innerContent = (Function2)innerContentValue;
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showBorderedInnerTextField(title, subtitle, innerContent, composer, changed);
    }
}
