/*
 * Two-argument callback that forwards its captured content and modifier, with the Composer and
 * unboxed integer it receives, to FormScrollProviderKt.c.
 */
package app.providers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import com.stripe.android.uicore.FormScrollProviderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FormScrollComposable implements Function2 {

    public final i_2 modifier;

    public final Function3 content;

    public FormScrollComposable(i_2 modifier, Function3 function3) {
        this.content = function3;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Content comes first and modifier second here, the reverse of the constructor's parameter
        // order.
        return FormScrollProviderKt.c(this.content, this.modifier, composer, intValue);
    }
}
