/*
 * Three-argument function that receives inner content, a Composer and a change value. It renders
 * them with the captured title and subtitle through SignupComponentsKt.showUnderlineHintField.
 */
package app.signup.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SignupHeaderSlot implements Function3
{

    public final String title;
    public final String subtitle;

    public SignupHeaderSlot(String title, String subtitle)
    {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object innerContentValue, Object composerValue, Object changedValue)
    {
        // The inner content arrives with each call rather than at construction, so one instance
        // can wrap different content each time.
        Function2 innerContent = (Function2)innerContentValue;
        Composer composer = (Composer)composerValue;
        int changed = ((Integer)changedValue).intValue();
        return SignupComponentsKt.showUnderlineHintField(title, subtitle, innerContent, composer, changed);
    }
}
