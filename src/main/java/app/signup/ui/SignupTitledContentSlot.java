/*
 * Three-argument function that takes inner content, a Composer and a change value. It passes them,
 * with the captured content, title and subtitle, to SignupComponentsKt.showSignupInnerTextField.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SignupTitledContentSlot implements Function3
{

    public final Function2 content;
    public final String title;
    public final String subtitle;

    public SignupTitledContentSlot(Function2 content, String title, String subtitle)
    {
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object innerContentValue, Object composerValue, Object changedValue)
    {
        Function2 innerContent = (Function2)innerContentValue;
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        // Two content functions reach the call: content, fixed at construction, and innerContent,
        // supplied on this invoke.
        return SignupComponentsKt.showSignupInnerTextField(content, title, subtitle, innerContent, composer, changed);
    }
}
